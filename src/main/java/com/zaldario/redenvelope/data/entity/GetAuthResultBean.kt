package com.zaldario.redenvelope.data.entity

/**
 *DES: 支付宝授权参数; result is the URL-encoded auth info handed to AuthTask
 */
data class GetAuthResultBean(
    val result: String?
)
