package com.zaldario.jim.data.bean

/**
 * //控制台消息体（APP登录返回）
 */
data class AckLoginBean(
    val mid: String?,
    val sessionId: String?,
    val status: Int?
)
