/*
 * Pairs a chat id with a memory line for chat removal.
 */
package com.zaldario.jim.data.bean

data class MessageRemoveChatBean(
        val chatId: String?,
        val memoryLine: String?
)
