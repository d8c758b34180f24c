/*
 * Holds a chat id, cursor message id and count; all may be null.
 */
package com.zaldario.jim.data.bean

data class MessageHistoryBean(
    val chatId: String?,
    val cursorMid: String?,
    val count: Int?
)
