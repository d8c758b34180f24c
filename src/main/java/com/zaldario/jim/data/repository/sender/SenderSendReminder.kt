package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.base.utils.UUID
import com.zaldario.jim.data.bean.MessageAddOrSendReminderBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.repository.handler.HandleAddReminder
import com.zaldario.jim.data.repository.handler.HandleSendMsg

/**
 * 发送提醒
 * @property text String?   提醒内容
 * @property to MutableList<MessageChatCfgPicBean>? 提醒对象
 * @property channel Int 提醒通知渠道
 * @property chatId String?  提醒会话id
 * @property chatType Int   提醒会话类型
 * @property mid String 提醒消息id
 * @property bpId String?    管道id
 * @property sendMode String?   提醒发送模式
 * @property sendTime Long?     提醒发送时间
 */
class SenderSendReminder(
    val text: String?,
    val to: List<MessageChatCfgPicBean>?,
    val channel: Int,
    val chatId: String?,
    val chatType: Int,
    val mid: String,
    val bpId: String?,
    val sendMode: String?,
    val sendTime: Long?,
) : SenderMessageBase<MessageAddOrSendReminderBean>() {
    /**
     * A new uuid is made on every call, so building the body twice gives two different uuids.
     */
    override fun getBody(): MessageAddOrSendReminderBean {
        return MessageAddOrSendReminderBean(
            text = text,
            to = to,
            channel = channel,
            chatId = chatId,
            chatType = chatType,
            reminderId = UUID.createUUID(),
            mid = mid,
            sendMode = sendMode,
            sendTime = sendTime,
        )
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageAddOrSendReminderBean>) {
        // The reminder is saved first, then the chat is refreshed from the chatId in the stored
        // body, not from this sender's chatId.
        HandleAddReminder.saveReminderInfoInDB(messageBaseBean, true)
        HandleSendMsg.updateChat(messageBaseBean.body?.chatId)
    }

    /**
     * Action name sent with the body; it must match the name the server expects.
     */
    override fun getAction(): String {
        return "sendReminder"
    }
}
