/*
 * Builds a SenderSendMsg with type code 3 from the given chat fields, calls getMessageBean on it,
 * then emits it downstream.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.repository.sender.ISenderMessage
import com.zaldario.jim.data.repository.sender.SenderSendMsg

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ISenderMessage<*>>.sendVideoMessage(
    chatId: String?,
    chatType: Int?,
    content: String?
) {
    val message: ISenderMessage<*> = SenderSendMsg(chatId, chatType, 3, content)
    // Prepare the message bean before handing the message on
    message.getMessageBean()
    emit(message)
}
