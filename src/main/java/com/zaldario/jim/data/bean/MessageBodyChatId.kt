/*
 * Wraps one nullable chat id; as a data class it compares by value.
 */
package com.zaldario.jim.data.bean

data class MessageBodyChatId(val chatId: String?)
