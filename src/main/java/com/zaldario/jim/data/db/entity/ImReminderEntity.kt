package com.zaldario.jim.data.db.entity

/**
 * 提醒（唤）: one row of im_reminder. reminderId is non-null and defaults to an empty string; the
 * other fields may be null.
 */
class ImReminderEntity {
    var reminderId: String = ""
    var senderUid: String? = null
    var senderDid: String? = null
    var senderName: String? = null
    var createTime: Long? = null
    var text: String? = null
    var channel: Int? = null
    var status: Int? = null
    var handleState: Int? = null
    var mid: String? = null
    var chatId: String? = null
    var dbTime: Long? = 0
}
