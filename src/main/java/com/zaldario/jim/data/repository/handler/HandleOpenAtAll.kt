/*
 * Handles a message that turns on @all for a group chat. The JSON envelope holds just a chat id.
 * On the IO dispatcher the handler sets that chat's admin @all flag to 1, stores a notice, and
 * posts a chat-change event so the chat list reloads.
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

/**
 * 允许 @all 消息
 */
object HandleOpenAtAll : IHandle {
    override suspend fun doAction(message: String) {
        // TypeToken keeps the generic body type, so Gson yields a MessageBodyChatId body.
        val bean = GsonUtil.getInstance().fromJson<MessageBaseBean<MessageBodyChatId>>(message, object : TypeToken<MessageBaseBean<MessageBodyChatId>>() {}.type)
        doUpdate(bean)
    }

    suspend fun doUpdate(bean: MessageBaseBean<MessageBodyChatId>?) {
        withContext(Dispatchers.IO){
            val chatDao = IMDatabase.get().imChatDao()
            // The value 1 marks @all as allowed for this chat id.
            chatDao.updateAdminAtAll(bean?.body?.chatId,1)
            ImNoticeTipRepository.insertMessageNotice(bean?.body?.chatId.toString(), bean)
            // This is posted after both writes, so observers that reload see the new flag.
            DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
        }
    }
}
