package com.zaldario.jim.data.api.request

/**
 * 获取会话所有成员
 */
data class RequestGetMemberOfChat(
    val chatId: String?,
)
