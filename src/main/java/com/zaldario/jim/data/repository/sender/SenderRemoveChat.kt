/*
 * Removes a chat under the "removeChat" action, sending the chat id with an optional memoryLine.
 * Locally, it marks the chat deleted and then broadcasts a chat-change event over DataBus.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageRemoveChatBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase

/**
 * 移除会话发送类
 */
class SenderRemoveChat(
    val chatId: String?,
    val memoryLine: String? = null
) : SenderMessageBase<MessageRemoveChatBean>() {

    override fun getAction(): String {
        return "removeChat"
    }

    override fun getBody(): MessageRemoveChatBean {
        return MessageRemoveChatBean(chatId, memoryLine)
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageRemoveChatBean>) {
        IMDatabase.get().imChatDao().updateDelete(chatId)
        // The event is posted after the database update, so observers that reload chats already
        // see the deletion.
        DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
    }
}
