/*
 * Sends an "unForbidTalking" message that lifts the talking ban for the given members of a chat;
 * the base sender builds the message from getBody and getAction, and saveDB hands the built
 * message to HandleUnForbidTalking so the local ban state is updated as well.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageForbidTalkingBean
import com.zaldario.jim.data.repository.handler.HandleUnForbidTalking
import java.util.ArrayList

/**
 * 解除禁言
 */
class SenderUnForbidTalking(val chatId: String?,val members:ArrayList<GroupMemberBean>?)
    :SenderMessageBase<MessageForbidTalkingBean>() {

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageForbidTalkingBean>) {
        HandleUnForbidTalking.doUpdateForbid(messageBaseBean)
    }

    override fun getBody(): MessageForbidTalkingBean {
        return MessageForbidTalkingBean(chatId,members)
    }

    override fun getAction(): String {
        return "unForbidTalking"
    }
}
