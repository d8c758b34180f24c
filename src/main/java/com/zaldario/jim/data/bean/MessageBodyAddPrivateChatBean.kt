/*
 * Describes a private chat by chat id, other user's id, type and picture.
 */
package com.zaldario.jim.data.bean

/**
 * Only pic lacks a default, so callers must always pass it.
 */
data class MessageBodyAddPrivateChatBean(
    val chatId: String? = null,
    val oppositeUid: String? = null,
    val type: Int? = null,
    val pic: String?
)
