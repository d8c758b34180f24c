package com.zaldario.jim.data.api.request

/**
 * The login token for switching to another enterprise.
 */
data class RequestCutToken(
    val bpId: String,
    val systemId: String = "bop"
)
