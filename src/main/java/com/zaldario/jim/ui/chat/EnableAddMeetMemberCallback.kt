/*
 * Wraps a string callback and forwards each value to it unchanged.
 */
package com.zaldario.jim.ui.chat

class EnableAddMeetMemberCallback(private val callback: (String) -> Unit) : (String) -> Unit {

    override fun invoke(value: String) {
        callback.invoke(value)
    }
}
