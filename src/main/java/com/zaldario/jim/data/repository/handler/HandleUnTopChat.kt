/*
 * Handles a group chat un-pin message: it parses the JSON, sets that chat's top time to 0 in the
 * database, and then posts a DataBusChatChange so the chat list refreshes. withContext does not
 * return until the launched IO child coroutine has finished.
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
 * 群聊，取消置顶
 */
object HandleUnTopChat: IHandle {
    override suspend fun doAction(message: String) {
        withContext(Dispatchers.IO){
            launch(Dispatchers.IO){
                val base: MessageBaseBean<MessageChatTopBean>? =
                    GsonUtil.getInstance().fromJson(
                        message,
                        object :
                            TypeToken<MessageBaseBean<MessageChatTopBean>>() {}.type
                    )

                // If the message or its body is null, a null chatId is passed straight to
                // updateTopTime; the refresh is posted either way.
                IMDatabase.get().imChatDao().updateTopTime(base?.body?.chatId,0)
                //刷新聊天列表
                DataBus.with(DataBusChatChange::class.java.simpleName, false)
                    .postValue(DataBusChatChange())
            }
        }
    }
}
