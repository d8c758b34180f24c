/*
 * Plain holder of three optional string ids, each null unless supplied.
 */
package com.zaldario.jim.data.bean

data class MessageBodyWithdrawExpressionBean(
    val chatId: String? = null,
    val expMid: String? = null,
    val originMid: String? = null
)
