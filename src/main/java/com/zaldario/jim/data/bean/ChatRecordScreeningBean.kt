package com.zaldario.jim.data.bean

/**
 * Describe: chatFragment - 聊记筛选
 */
data class ChatRecordScreeningBean(
    var userId: Long? = null,
    var name: String? = null,
    var headPortrait: String? = null,
    var chatId: String? = null,
    var chatType: Int? = null,
)
