/*
 * On invocation, sets the held message's play state to 2 in the local message table, keyed by its
 * mid as text. The tag argument is ignored.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import kotlin.Unit

class PlayReportCallback(private val data: ImInfoItemPojo) : (String) -> Unit {
    override fun invoke(tag: String) {
        IMDatabase.get().imMessageDao().updatePlayState(data.mid.toString(), 2)
    }
}
