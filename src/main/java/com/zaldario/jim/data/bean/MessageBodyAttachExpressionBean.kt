/*
 * Holds an optional chat id, content, chat type and origin mid; every field defaults to null, so
 * any subset can be passed by name.
 */
package com.zaldario.jim.data.bean

data class MessageBodyAttachExpressionBean(
    val chatId: String? = null,
    val content: String? = null,
    val chatType: Int? = null,
    val originMid: String? = null
)
