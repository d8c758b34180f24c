/*
 * Handles a chat-pinning notice. It parses the JSON message into a base bean with a chat-top body
 * and stores that chat's top time in the local chat table. It then posts an empty change event so
 * the chat list refreshes its pin icon.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageChatTopBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description 会话置顶通知
 *
 */
object HandleTopChat : IHandle {

    override suspend fun doAction(message: String) {
        // withContext waits for the job launched inside it, so doAction returns only after the
        // update and the event post have run.
        withContext(Dispatchers.IO) {
            launch(Dispatchers.IO) {
                // If the message has no body, chatId and topTime stay null and are passed to the
                // DAO as they are.
                val data: MessageBaseBean<MessageChatTopBean>? =
                    GsonUtil.getInstance()
                        .fromJson(
                            message,
                            object : TypeToken<MessageBaseBean<MessageChatTopBean>>() {}.type
                        )

                //更新置顶
                IMDatabase.get().imChatDao().updateTopTime(
                    data?.body?.chatId, data?.body?.topTime
                )

                //通知会话列表更新置顶图标
                DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false)
                    .postValue(
                        DataBusChatChange()
                    )

            }
        }
    }
}
