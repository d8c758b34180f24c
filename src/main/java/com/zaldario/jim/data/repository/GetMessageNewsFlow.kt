/*
 * Streams a chat's messages that are newer than the last stored one from the local database into a
 * collector. It reads the chat's last message, takes its send order, queries newer rows, and hands
 * each result to MessageNewsCollector together with the chat and group types.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class GetMessageNewsFlow(private val chatId: String, private val chatType: Int?, private val groupType: Int?) {
    suspend fun collectInto(collector: FlowCollector<List<ImInfoItemPojo>>) {
        val lastMessage = IMDatabase.get().imMessageDao().queryLastMessage(chatId)
        // Without a last message or its send order, start from the current time
        val lastSendOrder : String = lastMessage?.serverSendOrder ?: System.currentTimeMillis().toString()
        // catch only logs, so a query error ends the stream quietly instead of reaching the
        // caller.
        val dataFlow = IMDatabase.get().imMessageDao().queryNewMessage(chatId,lastSendOrder).catch { logMessageNewsError(it) }
        val messageNewsCollector =
            MessageNewsCollector(collector, chatType, groupType)
        dataFlow.collect(messageNewsCollector)
    }

}
