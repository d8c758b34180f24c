/*
 * Holds one bpId with no default, so callers must pass it, even null.
 */
package com.zaldario.jim.data.api.request

data class RequestGetCorpAuthState(
    val bpId: String?,
)
