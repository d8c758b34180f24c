/*
 * Handles a message that sets a chat's admin at-all value to 0. The JSON is parsed into a bean
 * carrying a chat id. On the IO dispatcher, the chat row is then updated, a notice is stored and a
 * chat-change event is posted.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyChatId
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.repository.ImNoticeTipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HandleCloseAtAll: IHandle {
    override suspend fun doAction(message: String) {
        val messageBaseBean: MessageBaseBean<MessageBodyChatId>? = GsonUtil.getInstance().fromJson(
            message,
            object : TypeToken<MessageBaseBean<MessageBodyChatId>>() {}.type
        )
        doUpdate(messageBaseBean)
    }

    suspend fun doUpdate(bean: MessageBaseBean<MessageBodyChatId>?) {
        withContext(Dispatchers.IO) {
            // No null check guards these steps: a null bean or chatId still reaches the DAO, and
            // toString on the next line turns a null id into the text "null".
            IMDatabase.get().imChatDao().updateAdminAtAll(bean?.body?.chatId, 0)
            ImNoticeTipRepository.insertMessageNotice(bean?.body?.chatId.toString(), bean)
            // Posted last, after both the chat update and the notice insert have run.
            DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
        }
    }
}
