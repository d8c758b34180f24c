/*
 * Collects updated chat items and posts only those whose chatId matches the view model's current
 * chat to updateEntityItemLiveData; items for other chats are dropped.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.pojo.ImInfoItemPojo
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateEntityItemCollector(
    private val model: CusMessageViewModel
): FlowCollector<ImInfoItemPojo> {
    override suspend fun emit(value: ImInfoItemPojo) {
        if (value.chatId == model.chatId) {
            model.updateEntityItemLiveData.postValue(value)
        }
    }
}
