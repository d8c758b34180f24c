/*
 * Forwards each tag it receives, unchanged, to the wrapped callback as a (String) -> Unit
 * function.
 */
package com.zaldario.jim.data.repository

import kotlin.Unit

class ReminderReadReportCallback(private val callback: (tag: String) -> Unit) :
    (String) -> Unit {
    override fun invoke(tag: String) {
        callback.invoke(tag)
    }


}
