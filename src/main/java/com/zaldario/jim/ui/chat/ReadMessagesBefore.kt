/*
 * Marks the chat read up to the last message of a loaded batch, sending its mid and send time.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ImRepository

/**
 * allEntity 为空时，将会话标记已读到列表最后一条消息
 */
suspend fun CusMessageViewModel.readMessagesBefore(list: List<ImInfoItemPojo>?) {
    // Once allEntity holds a value, no read is sent.
    if (allEntity.value == null) {
        // Null or empty lists send nothing.
        if (!list.isNullOrEmpty()) {
            // 阅读消息
            ImRepository.readChat(
                chatId,
                list.last().mid,
                list.last().serverSendTime.toString()
            )
        }
    }
}
