/*
 * Wraps a chat-id lambda as a function object that forwards each call unchanged.
 */
package com.zaldario.jim.data.repository

internal class ReplyReminderCallback(private val callback: (chatId: String) -> Unit) :
    (String) -> Unit {
    override fun invoke(chatId: String) {
        callback.invoke(chatId)
    }
}
