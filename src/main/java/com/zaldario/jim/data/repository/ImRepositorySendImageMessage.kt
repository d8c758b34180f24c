/*
 * Builds a SenderSendMsg with type code 1 from the chat id, chat type and content and emits it
 * downstream.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.repository.sender.ISenderMessage
import com.zaldario.jim.data.repository.sender.SenderSendMsg

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ISenderMessage<*>>.sendImageMessage(
    chatId: String?,
    chatType: Int?,
    content: String?
) {
    emit(SenderSendMsg(chatId, chatType, 1, content))
}
