/*
 * Handles a group-dissolved message. The JSON text is parsed into a typed bean. On the IO
 * dispatcher, the chat is then marked deleted in the local database and listeners are notified
 * through two data bus keys.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBreakGroup
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HandleBreakGroup: IHandle {
    override suspend fun doAction(message: String) {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds the body as
        // MessageBreakGroup.
        val messageBaseBean: MessageBaseBean<MessageBreakGroup>? = GsonUtil.getInstance().fromJson(
            message,
            object : TypeToken<MessageBaseBean<MessageBreakGroup>>() {}.type
        )
        doAddGroup(messageBaseBean)
    }

    /**
     * 踢出群 -- 群解散
     */
    private suspend fun doAddGroup(bean: MessageBaseBean<MessageBreakGroup>?) {
        withContext(Dispatchers.IO) {
            // A null bean, body or chatId skips every step, so nothing is written and no event is
            // posted.
            bean?.body?.chatId?.let {
                IMDatabase.get().imChatDao().updateDelete(it)
                // This is posted only after updateDelete returns, so listeners on this key run
                // after the delete flag is stored.
                DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false).postValue(
                    DataBusChatChange()
                )
                DataBus.with<Pair<Int, String?>>("GROUP_KICK_OUT_ME", false).postValue(Pair(2, bean.body?.chatId))
            }
        }
    }
}
