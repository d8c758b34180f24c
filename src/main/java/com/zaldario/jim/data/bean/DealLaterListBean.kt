package com.zaldario.jim.data.bean

/**
 * 待处理消息--list
 */
data class DealLaterListBean(
    val chatId: String?,
    val chatName: String?,
    val chatType: Int?,
    val data: String?,
    val msgId: String?,
    var pic: String?,
    val receiveTime: String?,
    val senderId: String?,
    var senderName: String?,
    val type: Int?,
    var notifyBean: NotifyResBean?,
    var localContent: String?
)
