/*
 * Handles an incoming withdraw message: the JSON is parsed on the IO dispatcher, then
 * updateWithdraw marks the recalled message in the local database and tells an open chat screen
 * through DataBus. It then recomputes the chat's last-shown text from whatever message is now
 * last, and signals an at-me state change when the recalled message has at-records for this user.
 * Finally HandleSendMsg.updateChat is called with the chat id.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.Hchat
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageWithdrawBean
import com.zaldario.jim.data.buskey.DataBusAtMeStateChanged
import com.zaldario.jim.data.buskey.DataBusWithdrawMessage
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.repository.ImChatDealRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 消息——撤销消息
 */
object HandleWithdraw : IHandle {
    override suspend fun doAction(message: String) {
        withContext(Dispatchers.IO) {
            // The TypeToken keeps the generic MessageWithdrawBean argument, which erasure would
            // otherwise drop, so Gson can build the nested body.
            val type = object : TypeToken<MessageBaseBean<MessageWithdrawBean>>() {}.type
            val data: MessageBaseBean<MessageWithdrawBean>? = GsonUtil.getInstance().fromJson(message, type)
            updateWithdraw(data)
        }
    }

    fun updateWithdraw(data: MessageBaseBean<MessageWithdrawBean>?) {
        // Nothing happens without a body and its mid, since every later step is keyed on that id.
        if (data == null || data.body == null || data.body?.mid == null) {
            return
        }
        //将要撤回的消息发送状态替换成撤回状态(3)
        IMDatabase.get().imMessageDao().updateSendState(data.body?.mid, 3)
        //如果被撤回消息是当前打开的
        if (data.body?.chatId == Hchat.instance.activeChatId) {
            // This is posted only when the recalled message belongs to the currently active chat,
            // so screens for other chats get no event.
            DataBus.with<DataBusWithdrawMessage>(DataBusWithdrawMessage::class.java.simpleName, false).postValue(DataBusWithdrawMessage(data.body?.mid))
        }
        //查询聊天，并更改最后一条消息
        val chatEntity = IMDatabase.get().imChatDao().findChatById(data.body?.chatId)
        val newMessageEntity = IMDatabase.get().imMessageDao().queryLastMessage(chatEntity?.chatId)
        if (chatEntity != null) {
            // If the chat has no message left to show, lastShow is cleared to null.
            chatEntity.lastShow = if (newMessageEntity != null) ImChatDealRepository.getChatLastShow(chatEntity, newMessageEntity) else null
            IMDatabase.get().imChatDao().update(chatEntity)
        }
        //查询@自己消息数目，如果有，通知@自己消息状态变更
        val imSentAtDetailList = IMDatabase.get().imSentAtDetailDao().queryAtMeCount(data.body?.mid,
            arrayListOf("0", ImConst.loginUserInfo?.userId.toString()))
        if (imSentAtDetailList != null && imSentAtDetailList > 0) {
            DataBus.with<DataBusAtMeStateChanged>(DataBusAtMeStateChanged::class.java.simpleName, false).postValue(
                DataBusAtMeStateChanged(data.body?.mid)
            )
        }
        HandleSendMsg.updateChat(chatEntity?.chatId)
    }
}
