package com.zaldario.jim.data.repository

import com.google.gson.JsonObject
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.AckAddPrivateChat
import com.zaldario.jim.data.bean.AckReportMsgReadBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.constant.ImConfig
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImAckRecordEntity
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.sender.SenderLogin
import com.zaldario.jim.data.repository.sender.SenderReadChat
import com.zaldario.jim.data.repository.sender.SenderSendMsg
import com.zaldario.jim.data.repository.sender.SenderTopChat
import com.zaldario.jim.data.repository.sender.SenderWithdraw

/**
 * @description   回执处理中心: applies the server's receipt (ack) of a message this client sent,
 * by the action of the sent message, and keeps the unread state of chats.
 **/
object ImAckRepository {

    /**
     * Applies the receipt json to the local data; requestEntity is the stored record of the sent
     * message (its action and request text). Actions without local work are only marked finished
     * by the caller.
     */
    suspend fun ackProcessCenter(requestEntity: ImAckRecordEntity, json: String) {
        when (requestEntity.action) {
            "login" -> SenderLogin.processAck(json)
            "sendMsg", "replyMsg", "replyReminder" -> SenderSendMsg.processAck(json)
            "readChat" -> SenderReadChat.processAck(requestEntity, json)
            "withdraw" -> SenderWithdraw.processAck(requestEntity, json)
            "topChat", "unTopChat" -> SenderTopChat.ackTopChat(
                requestEntity.action,
                requestChatId(requestEntity.request),
                json
            )
        }
    }

    /**
     * The chat made by an addPrivateChat or addGroup request: its id comes from the receipt json;
     * the chat row is written with the given name, pictures (JSON of ImChatPicPojo) and enterprise.
     * A null groupType makes a one-to-one chat, any other a group of that type.
     */
    fun ackAddNewChat(
        name: String?,
        groupType: Int?,
        picJson: String,
        json: String,
        bpId: String
    ): String {
        val ack = GsonUtil.getInstance().fromJson(json, AckAddPrivateChat::class.java)
        val chatId = ack?.chatId.toString()
        val chat = IMDatabase.get().imChatDao().findChatById(chatId) ?: ImChatEntity()
        chat.chatId = chatId
        chat.name = name
        chat.pic = picJson
        chat.bpId = bpId
        chat.type = if (groupType == null) ImConfig.ChatConfig.CHAT_TYPE_PRIVATE else ImConfig.ChatConfig.CHAT_TYPE_GROUP
        chat.groupType = groupType
        chat.state = ImConfig.ChatConfig.CHAT_STATE_NORMAL
        chat.memberState = ImConfig.ChatConfig.CHAT_MEMBER_STATE_NORMAL
        if (chat.createTime == null || chat.createTime == 0L) {
            chat.createTime = System.currentTimeMillis()
        }
        chat.dbTime = System.currentTimeMillis()
        IMDatabase.get().imChatDao().insert(chat)
        DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false)
            .postValue(DataBusChatChange())
        return chatId
    }

    /**
     * The receipt of a read report: the reported messages count as handled (2) and the chat's
     * unread number is counted again.
     */
    fun ackReportMsgRead(json: String, chatId: String, data: List<ImInfoItemPojo>) {
        GsonUtil.getInstance().fromJson(json, AckReportMsgReadBean::class.java) ?: return
        data.forEach {
            IMDatabase.get().imMessageDao().updateHandleState(it.mid.toString(), 2)
        }
        updateUnRead(chatId)
        DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false)
            .postValue(DataBusChatChange())
    }

    /**
     * Everything in the chat up to its last message counts as seen: the start mark moves there and
     * the unread number becomes 0.
     */
    fun updateStartMid(chatId: String?) {
        chatId ?: return
        val last = IMDatabase.get().imMessageDao().queryLastMessage(chatId) ?: return
        IMDatabase.get().imChatDao().updateStartMidClearUnread(chatId, last.mid)
        DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false)
            .postValue(DataBusChatChange())
    }

    /**
     * Counts the chat's unread messages from others after its start mark (all of them when it has
     * none) and stores the number on the chat.
     */
    fun updateUnRead(chatId: String?) {
        chatId ?: return
        val chat = IMDatabase.get().imChatDao().findChatById(chatId) ?: return
        val startOrder = chat.startMid?.let {
            IMDatabase.get().imMessageDao().queryMessageMid(it)?.serverSendOrder
        } ?: "0"
        val count = IMDatabase.get().imMessageDao()
            .queryCountUnRead(chatId, ImConst.loginUserInfo?.userId, startOrder) ?: 0
        IMDatabase.get().imChatDao().updateUnReadCount(chatId, count)
    }

    private fun requestChatId(request: String?): String? {
        return try {
            GsonUtil.getInstance().fromJson(request, JsonObject::class.java)
                ?.getAsJsonObject("body")?.get("chatId")?.asString
        } catch (e: Exception) {
            null
        }
    }
}
