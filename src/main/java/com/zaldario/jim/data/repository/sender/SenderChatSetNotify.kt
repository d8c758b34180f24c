/*
 * Turns chat notifications on or off: isNotify picks the action openNotify or closeNotify. saveDB
 * writes the matching flag to the local chat row and then posts a DataBusChatChange event.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyChatId
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase

class SenderChatSetNotify(val chatId: String?, private val isNotify: Boolean) :
    SenderMessageBase<MessageBodyChatId>() {

    override fun getAction(): String = if (isNotify) "openNotify" else "closeNotify"

    override fun getBody(): MessageBodyChatId {
        return MessageBodyChatId(chatId = chatId)
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyChatId>) {
        // The chat row is keyed by the body's chatId and stores 1 for on and 0 for off. For
        // example, isNotify false sends closeNotify and stores 0.
        IMDatabase.get().imChatDao().updateSetNotify(messageBaseBean.body?.chatId, if (isNotify) 1 else 0)
        DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false)
            .postValue(DataBusChatChange())
    }
}
