/*
 * Stores each synced history message for the current chat in the database, then fetches later
 * messages and reloads history; a null list skips only the storing.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.bean.ImHistoryMessageBean
import com.zaldario.jim.data.repository.handler.HandleSync3

suspend fun CusMessageViewModel.dealSyncHistory(historyData: ImHistoryMessageBean?) {
    historyData?.msgs?.let { msgs ->
        for (msg in msgs) {
            HandleSync3.dealLastMsgIntoDb(this.chatId, msg, 1)
        }
        getMessageAfter()
        loadHistory(true)
        return
    }
    getMessageAfter()
    loadHistory(true)
}
