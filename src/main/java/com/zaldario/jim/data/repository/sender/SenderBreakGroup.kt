/*
 * Sends a breakGroup request for a chat. In saveDB it calls updateDelete on the chat DAO and
 * deleteOfChatId on the message DAO, then posts a DataBusChatChange event.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyChatId
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase

class SenderBreakGroup(val chatId: String?) : SenderMessageBase<MessageBodyChatId>() {

    override fun getAction(): String = "breakGroup"

    override fun getBody(): MessageBodyChatId {
        return MessageBodyChatId(chatId = chatId)
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyChatId>) {
        // Both database calls use the constructor's chatId, not the chatId in the sent body.
        IMDatabase.get().imChatDao().updateDelete(chatId)
        IMDatabase.get().imMessageDao().deleteOfChatId(chatId)
        // The event is posted only after both DAO calls return.
        DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
    }
}
