/*
 * Turns reminders back on for one chat. It parses a chat-id envelope, sets the chat's notify flag
 * to 1, and posts a chat-change event so the chat list reloads.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyChatId
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 开启提醒
 * 更新标识位， 刷新会话列表
 */
object HandleOpenNotify : IHandle {
    override suspend fun doAction(message: String) {
        withContext(Dispatchers.IO) {
            // withContext waits for its child coroutines, so doAction returns only after this
            // launched block and saveDB have finished.
            launch(Dispatchers.IO) {
                val bean = GsonUtil.getInstance().fromJson<MessageBaseBean<MessageBodyChatId>>(message, object : TypeToken<MessageBaseBean<MessageBodyChatId>>() {}.type)
                // A null parse result skips the database write and the refresh event.
                if (bean != null) saveDB(bean)
            }
        }
    }

    /**
     * Does not switch threads itself, so a direct caller must already be off the main thread.
     */
    fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyChatId>){
        val chatDao = IMDatabase.get().imChatDao()
        chatDao.updateSetNotify(messageBaseBean.body?.chatId,1)
        DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
    }
}
