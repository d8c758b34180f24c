package com.zaldario.jim.data.bean

/**
 * 消息会话置顶 返回
 */
data class AckTopChatBean(
    val mid: String?,/*发消息生成的消息唯一id*/
    val topTime: Long?,
    val status: Int?

)
