/*
 * A no-op string callback passed with reminder quick replies.
 */
package com.zaldario.jim.ui.chat

internal object ReminderReplyCallback : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
