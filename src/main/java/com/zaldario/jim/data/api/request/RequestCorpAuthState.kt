package com.zaldario.jim.data.api.request

/**
 * 企业认证状态 of the given enterprise.
 */
data class RequestCorpAuthState(
    val bpId: String?
)
