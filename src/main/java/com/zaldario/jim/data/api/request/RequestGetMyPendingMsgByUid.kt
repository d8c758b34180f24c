package com.zaldario.jim.data.api.request

/**
 * 获取我的待办--我的请假
 */
data class RequestGetMyPendingMsgByUid(
    var uid: String,
    var type: Int,
    var systemId: String? = "bop"
)
