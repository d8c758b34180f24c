/*
 * Holds one reminder's id, text, chat target, send mode, send time and recipient list.
 */
package com.zaldario.jim.data.bean

/**
 * Every field has a default, so it builds with no arguments, and numeric fields start at zero.
 */
data class MessageAddOrSendReminderBean(
    var createTime: Long = 0,
    var reminderId: String? = null,
    var text: String? = null,
    var channel: Int = 0,
    var chatId: String? = null,
    var chatType: Int = 0,
    var mid: String? = null,
    var type: Int? = 0,
    var sendMode: String? = null,
    var sendTime: Long? =0,
    var to: List<MessageChatCfgPicBean>?=null

)
