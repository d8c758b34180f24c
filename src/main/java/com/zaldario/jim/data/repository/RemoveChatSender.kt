/*
 * Builds a remove-chat message from the chat id and memory line, then hands it to
 * ImSendCenter.sendMessageAuto without attaching a callback.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.repository.sender.SenderRemoveChat

class RemoveChatSender(
    private val chatId: String,
    private val memoryLine: String
) {
    suspend fun send() {
        val iSenderMessage = SenderRemoveChat(chatId, memoryLine)
        ImSendCenter.sendMessageAuto(iSenderMessage)
    }
}
