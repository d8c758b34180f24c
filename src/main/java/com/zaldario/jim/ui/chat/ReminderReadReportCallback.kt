/*
 * A string callback object whose invoke ignores its argument.
 */
package com.zaldario.jim.ui.chat

internal object ReminderReadReportCallback : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
