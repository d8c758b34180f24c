/*
 * Turns the chat-wide mention setting on or off for one chat. isOpen picks both the action sent
 * ("openAtAll" or "closeAtAll") and the handler that updates local data, so the two always match.
 * Only the chat id travels in the body.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyChatId
import com.zaldario.jim.data.repository.handler.HandleCloseAtAll
import com.zaldario.jim.data.repository.handler.HandleOpenAtAll

class SenderSetAtAll(val chatId: String?, val isOpen: Boolean) : SenderMessageBase<MessageBodyChatId>() {
    override fun getAction(): String {
        return if (isOpen) {
            "openAtAll"
        } else {
            "closeAtAll"
        }
    }

    override fun getBody(): MessageBodyChatId {
        return MessageBodyChatId(chatId = chatId)
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyChatId>) {
        if (isOpen) {
            HandleOpenAtAll.doUpdate(messageBaseBean)
        } else {
            HandleCloseAtAll.doUpdate(messageBaseBean)
        }
    }
}
