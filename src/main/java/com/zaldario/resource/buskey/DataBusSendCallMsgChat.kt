package com.zaldario.resource.buskey

import com.zaldario.resource.routerResult.RouterResultOrganization

/**
 * Opens a private chat with the person and sends a call message into it.
 * callType: 2 语音通话 3 电话
 */
data class DataBusSendCallMsgChat(
    /* 对方 */
    val person: RouterResultOrganization?,
    /* 通话类型 */
    val callType: Int
)
