/*
 * Sends a chat's read cursor, made of a message id and a sequence id, under the "readChat" action
 * and records it locally through HandleReadChat.doReport. When the ack arrives, the companion
 * processAck rebuilds the original request from its stored record and writes each last-message
 * entry in the ack into the database for that chat.
 */
package com.zaldario.jim.data.repository.sender

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.AckReadChatBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageChatLastMsgBean
import com.zaldario.jim.data.bean.MessageReadChatBean
import com.zaldario.jim.data.bean.MessageReadCursorBean
import com.zaldario.jim.data.db.entity.ImAckRecordEntity
import com.zaldario.jim.data.repository.handler.HandleReadChat
import com.zaldario.jim.data.repository.handler.HandleSync3

/**
 * 已读发送类
 */
class SenderReadChat(
    val chatId: String?,
    val mid: String?,
    val seqId: String?
) : SenderMessageBase<MessageReadChatBean>() {

    override fun getAction(): String {
        return "readChat"
    }

    override fun getBody(): MessageReadChatBean {
        val messageReadCursorBean = MessageReadCursorBean(mid, seqId)
        // The second body field is always null here, so only the chat id and the cursor are sent.
        return MessageReadChatBean(chatId, null, messageReadCursorBean)
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageReadChatBean>) {
        HandleReadChat.doReport(messageBaseBean)
    }

    companion object {
        suspend fun processAck(requestEntity: ImAckRecordEntity, ackJson: String) {
            // The TypeToken keeps the generic body type, so Gson can rebuild body.chatId from the
            // stored request JSON.
            val sendMessageBean: MessageBaseBean<MessageReadChatBean>? = GsonUtil.getInstance().fromJson<MessageBaseBean<MessageReadChatBean>>(
                requestEntity.request, object : TypeToken<MessageBaseBean<MessageReadChatBean>>() {}.type
            )
            // If the ack parses to null, processing ends without touching the database.
            val ackReadChatBean = GsonUtil.getInstance().fromJson(ackJson, AckReadChatBean::class.java)
                ?: return
            ackReadChatBean.msgs?.forEach { messageBeanResult: MessageChatLastMsgBean ->
                HandleSync3.dealLastMsgIntoDb(sendMessageBean?.body?.chatId, messageBeanResult)
            }
        }
    }
}
