package com.zaldario.jim.data.bean

/**
 * 消息撤销
 */
data class MessageWithdrawBean(
    /** 聊天室ID */
    val chatId: String?,
    /** 撤回消息ID */
    val mid: String?
)
