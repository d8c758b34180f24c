package com.zaldario.jim.data.bean

/**
 * 消息已读
 */
data class MessageReportMsgReadBean(
    /** 聊天室ID */
    val chatId: String?,
    /** 消息已读列表 */
    val reports: ArrayList<MessageReportBean>? = arrayListOf(),
    /** 单个消息已读 */
    val readCursor: MessageReadCursorBean?
)
