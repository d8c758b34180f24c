/*
 * Pairs a chat id with a Long topTime, both nullable and with no defaults.
 */
package com.zaldario.jim.data.bean

data class MessageChatTopBean(
    val chatId: String?,
    val topTime: Long?
)
