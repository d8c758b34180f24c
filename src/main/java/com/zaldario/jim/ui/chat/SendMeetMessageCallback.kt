/*
 * Wraps a string lambda as a Function1 and forwards each invoke to it.
 */
package com.zaldario.jim.ui.chat

internal class SendMeetMessageCallback(private val callback: (msg: String) -> Unit) :
    Function1<String, Unit> {
    override fun invoke(msg: String) {
        callback(msg)
    }
}
