/*
 * Applies a clear-records message. The JSON is parsed into a typed bean and, when one results, the
 * chat's records are cleared against a cutoff value. The chat is then refreshed through
 * HandleSendMsg.updateChat.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyClearRecords
import com.zaldario.jim.data.db.IMDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HandleClearRecords : IHandle {

    override suspend fun doAction(message: String) {
        withContext(Dispatchers.IO) {
            // withContext returns only after this launched child finishes, so doAction still ends
            // after the database work.
            launch(Dispatchers.IO) {
                val messageBaseBean: MessageBaseBean<MessageBodyClearRecords>? =
                    GsonUtil.getInstance().fromJson(
                        message,
                        object : TypeToken<MessageBaseBean<MessageBodyClearRecords>>() {}.type
                    )
                messageBaseBean?.let {
                    saveDB(it)
                }
            }
        }
    }

    fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyClearRecords>) {
        // A missing or non-numeric memoryLine such as "abc" falls back to the current time in
        // milliseconds, while "12345" is passed on as 12345.
        IMDatabase.get().imMessageDao()
            .clearRecords(
                messageBaseBean.body?.chatId,
                messageBaseBean.body?.memoryLine?.toLongOrNull() ?: System.currentTimeMillis()
            )
        HandleSendMsg.updateChat(messageBaseBean.body?.chatId)
    }
}
