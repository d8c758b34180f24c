/*
 * Reads, saves and clears a chat's draft through the chat DAO; saving and clearing post a
 * chat-change event afterwards so observers reload.
 */
package com.zaldario.jim.data.repository

import com.zaldario.databus.DataBus
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase

class ImDraftRepository {
    fun getDraft(chatId: String?) = IMDatabase.get().imChatDao().queryDraft(chatId)
    fun saveDraft(chatId: String?, content: String?) {
        IMDatabase.get().imChatDao().updateDraft(chatId, content)
        DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
    }
    fun clearDraft(chatId: String?) {
        // Clearing writes an empty string rather than deleting anything.
        IMDatabase.get().imChatDao().updateDraft(chatId, "")
        DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
    }
}
