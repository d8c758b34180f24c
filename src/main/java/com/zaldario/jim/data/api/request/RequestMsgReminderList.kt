package com.zaldario.jim.data.api.request

/**
 * 提醒列表: type 0 received, 1 sent, 2 unread received; userId is set to the logged-in user when
 * the request is sent. pageNum is 1-based.
 */
data class RequestMsgReminderList(
    var userId: String? = null,
    var type: Int = 0,
    var pageNum: Int = 1,
    var pageSize: Int = 20
)
