package com.zaldario.jim.data.api.request

/**
 * url授权码 of the given enterprise.
 */
data class RequestAuthorizeCodeOfUrl(
    val bpId: String?,
    val systemId: String? = "bop"
)
