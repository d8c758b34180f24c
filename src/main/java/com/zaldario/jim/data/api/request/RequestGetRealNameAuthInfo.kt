/*
 * Holds one nullable userId that callers must pass, since no default exists.
 */
package com.zaldario.jim.data.api.request

data class RequestGetRealNameAuthInfo(
    val userId: String?,
)
