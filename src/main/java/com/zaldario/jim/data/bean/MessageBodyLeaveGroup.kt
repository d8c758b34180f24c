package com.zaldario.jim.data.bean

/**
 *    离开群聊
 *
 *    chatId   聊天室id
 *    pic   群聊头像
 */
data class MessageBodyLeaveGroup(
        val chatId: String?,
        val pic: String?
)
