/*
 * Loads stored messages of a chat that come before an anchor's order value, converts them to
 * display items for the chat and group type, and emits them as one list.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import kotlinx.coroutines.flow.FlowCollector

// Without an anchor item the page ends at the current time
internal suspend fun FlowCollector<List<ImInfoItemPojo>>.emitMessageBefore(
    chatId: String,
    order: ImInfoItemPojo?,
    chatType: Int?,
    groupType: Int?
) {
    // The order is compared as a string, so the fallback time is converted to its decimal text.
    IMDatabase.get().imMessageDao()
        .queryMessagePageBefor(chatId, order?.order ?: System.currentTimeMillis().toString())
        .let {
            emit(
                ImRepository.transPojoOfEntityList(
                    it, chatType, groupType
                )
            )
        }
}
