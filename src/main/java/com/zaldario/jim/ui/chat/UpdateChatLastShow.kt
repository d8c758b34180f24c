/*
 * Marks the message as last shown in the chat table, then posts a DataBusChatChange so subscribers
 * on that key learn of the change.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.databus.DataBus
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase

suspend fun updateChatLastShow(messageId: String) {
    IMDatabase.get().imChatDao().updateLastShow(messageId)
    DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
}
