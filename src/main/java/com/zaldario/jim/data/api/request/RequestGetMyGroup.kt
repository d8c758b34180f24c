/*
 * userId and type are required; systemId defaults to "bop" but may be null.
 */
package com.zaldario.jim.data.api.request

data class RequestGetMyGroup(
    val userId: String,
    val type: String,
    val systemId: String? = "bop",
)
