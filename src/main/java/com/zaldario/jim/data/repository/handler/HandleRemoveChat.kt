/*
 * Handles a remove-chat sync message. It parses the JSON, and for a non-null bean it marks that
 * chat deleted in the local database, then posts a chat-change event so chat views can reload.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageRemoveChatBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 删除会话同步：将本地会话标记为已删除，并发送会话更改广播
object HandleRemoveChat : IHandle {

    override suspend fun doAction(message: String) {
        withContext(Dispatchers.IO){
            // withContext waits for this child coroutine, so doAction returns only after the parse
            // and the save have finished.
            launch(context = Dispatchers.IO){
                GsonUtil.getInstance().fromJson<MessageBaseBean<MessageRemoveChatBean>>(
                    message,
                    object : TypeToken<MessageBaseBean<MessageRemoveChatBean>>() {}.type
                )?.let {
                    saveDB(it)
                }
            }
        }

    }

    fun saveDB(messageBaseBean: MessageBaseBean<MessageRemoveChatBean>) {
        // The chat id is passed to the DAO as it is, even when the body or its chatId is null.
        IMDatabase.get().imChatDao().updateDelete(messageBaseBean.body?.chatId)
        DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
    }
}
