/*
 * Handles a group-chat close-notification message by parsing the JSON on the IO dispatcher into a
 * message that carries a chat id, and stopping if parsing yields null. Otherwise, saveDB sets the
 * notify value 0 for that chat id through the chat DAO. It then posts a DataBusChatChange event on
 * the data bus.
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

/** 群聊 设置关闭通知*/
object HandleCloseNotify : IHandle {
    override suspend fun doAction(message: String) {
        withContext(Dispatchers.IO) {
            // Because withContext waits for its child coroutines, doAction returns only after this
            // launch has finished the write and the post.
            launch(Dispatchers.IO) {
                val bean: MessageBaseBean<MessageBodyChatId>? =
                    GsonUtil.instance.fromJson(
                        message, object :
                            TypeToken<MessageBaseBean<MessageBodyChatId>?>() {}.type
                    )
                if (bean == null) {
                    return@launch
                }
                saveDB(bean)
            }
        }
    }

    fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyChatId>) {
        val imChatDao = IMDatabase.get().imChatDao()
        // 0 = 关闭通知
        imChatDao.updateSetNotify(messageBaseBean.body?.chatId, 0)
        DataBus.with(DataBusChatChange::class.java.simpleName, false)
            .postValue(DataBusChatChange())
    }
}
