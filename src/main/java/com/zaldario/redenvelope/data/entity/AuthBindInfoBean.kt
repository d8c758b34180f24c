package com.zaldario.redenvelope.data.entity

/**
 *DES: 支付宝绑定信息; null data means no account is bound
 */
data class AuthBindInfoBean(
    val userId: String?,
    val authUserId: String?,
    val redpkChannel: String?
)
