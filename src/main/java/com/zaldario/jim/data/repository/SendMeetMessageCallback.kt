/*
 * Forwards each chat id it receives to the wrapped lambda, unchanged.
 */
package com.zaldario.jim.data.repository

internal class SendMeetMessageCallback(private val callback: (chatId: String) -> Unit) :
    (String) -> Unit {

    override fun invoke(chatId: String) {
        callback.invoke(chatId)
    }
}
