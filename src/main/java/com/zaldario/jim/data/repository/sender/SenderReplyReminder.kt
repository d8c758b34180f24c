/*
 * Builds the outgoing "replyReminder" request. The constructor values are copied into a
 * send-message body and tagged with that action name. Saving the local copy goes to the same
 * send-message handler that ordinary messages use, with 0 as its first argument.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodySendMsgBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.repository.handler.HandleSendMsg

class SenderReplyReminder(
    val chatId: String?,
    val chatType: Int?,
    val type: Int,
    val data: String?,
    val at: List<MessageChatCfgPicBean>? = null,
    val repliedReminderId: String?,
    val repliedReminderData: String?,
    val repliedReminderType: Int?,
    val repliedReminderSenderName: String?
) :
    SenderMessageBase<MessageBodySendMsgBean>() {
    /**
     * Fills only the chat, content, mention and replied-reminder fields; every other field of the
     * body keeps its constructor default.
     */
    override fun getBody(): MessageBodySendMsgBean {
        return MessageBodySendMsgBean(
            chatId = chatId,
            data = data,
            type = type,
            chatType = chatType,
            at = at,
            repliedReminderId = repliedReminderId,
            repliedReminderData = repliedReminderData,
            repliedReminderType = repliedReminderType,
            repliedReminderSenderName = repliedReminderSenderName,
        )
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodySendMsgBean>) {
        HandleSendMsg.doSendMsg(0, messageBaseBean)
    }

    override fun getAction(): String {
        return "replyReminder"
    }

}
