/*
 * Parses a MessageBaseBean with a MessageDeleteMsgBean body and marks the listed message ids with
 * flag 1 in the local message table. When the body's chatId equals the active chat id, it also
 * posts a DataBusDeleteMessage with those ids.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.Hchat
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageDeleteMsgBean
import com.zaldario.jim.data.buskey.DataBusDeleteMessage
import com.zaldario.jim.data.db.IMDatabase

/**
 * 删除消息
 */
object HandleDeleteMsg : IHandle {
    override suspend fun doAction(message: String) {
        val bean = GsonUtil.instance.fromJson<MessageBaseBean<MessageDeleteMsgBean>>(
            message, object : TypeToken<MessageBaseBean<MessageDeleteMsgBean>>() {}.type
        )
        updateDeleteMsg(bean)
    }

    /**
     * This is not suspend and does not switch dispatcher, so the database update runs on the
     * caller's context. A null body or an empty id list does nothing.
     */
    fun updateDeleteMsg(bean: MessageBaseBean<MessageDeleteMsgBean>?) {
        val body = bean?.body
        val msgIds = body?.msgIds
        if (body != null && msgIds != null && msgIds.isNotEmpty()) {
            IMDatabase.get().imMessageDao().updateDeleteMsg(msgIds, 1)
            if (body.chatId == Hchat.instance.activeChatId) {
                DataBus.with(DataBusDeleteMessage::class.java.simpleName, false).postValue(
                    DataBusDeleteMessage(msgIds)
                )
            }
        }
    }
}
