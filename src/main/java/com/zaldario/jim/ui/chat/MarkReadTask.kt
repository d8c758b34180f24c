/*
 * Sets the handle state of one stored message, matched by its mid, to 2 in the local IM database.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.pojo.ImInfoItemPojo

class MarkReadTask(private val data: ImInfoItemPojo) {
    suspend fun run() {
        IMDatabase.get().imMessageDao().updateHandleState(data.mid, 2)
    }
}
