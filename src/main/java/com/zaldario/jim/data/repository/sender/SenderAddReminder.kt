/*
 * Sends an addReminder request with the text, recipients, channel, chat and schedule. Unless the
 * send mode is "1", it also records the reminder locally through HandleAddReminder.doAddReminder.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.base.utils.UUID
import com.zaldario.jim.data.bean.MessageAddOrSendReminderBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.repository.handler.HandleAddReminder

class SenderAddReminder(
    val text: String?,
    val to: List<MessageChatCfgPicBean>?,
    val channel: Int,
    val chatId: String?,
    val chatType: Int,
    val type: Int?,
    val bpId: String?,
    val sendMode: String?,
    val sendTime: Long?
) : SenderMessageBase<MessageAddOrSendReminderBean>() {

    override fun getAction(): String = "addReminder"

    override fun getBody(): MessageAddOrSendReminderBean {
        // A new reminderId is created on each getBody call, so the id is not kept between calls.
        return MessageAddOrSendReminderBean(
            reminderId = UUID.createUUID(), text = text,
            to = to,
            channel = channel, chatId = chatId, chatType = chatType,
            type = type,
            sendMode = sendMode, sendTime = sendTime
        )
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageAddOrSendReminderBean>) {
        // The mode is read from the sent body, not from the field. For example, "1" returns here,
        // while "0", a null mode or a null body goes on to the local save.
        if (messageBaseBean.body?.sendMode == "1") {
            return
        }
        HandleAddReminder.doAddReminder(messageBaseBean, 0, true)
    }
}
