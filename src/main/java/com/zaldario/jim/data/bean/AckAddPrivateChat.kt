package com.zaldario.jim.data.bean

/**
 * //非消息请求的回执  单聊拉起
 */
data class AckAddPrivateChat(
    val chatId: String?,
    val mid: String?,
    val status: Int?
)
