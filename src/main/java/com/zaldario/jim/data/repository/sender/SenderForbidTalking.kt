package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageForbidTalkingBean
import com.zaldario.jim.data.repository.handler.HandleForbidTalking
import java.util.ArrayList

/**
 * The body's third argument is always 0 for this sender; members and chat id pass through
 * unchanged, nulls included.
 */
class SenderForbidTalking(val chatId:String?,val members:ArrayList<GroupMemberBean>?) : SenderMessageBase<MessageForbidTalkingBean>() {


    override fun getBody(): MessageForbidTalkingBean {
        return MessageForbidTalkingBean(chatId, members, 0)
    }

    override fun getAction(): String {
        return "forbidTalking"
    }
    /**
     * The mute is applied locally as the members' apps apply it (the server relays it to the others only).
     */
    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageForbidTalkingBean>) {
        HandleForbidTalking.doUpdateForbid(messageBaseBean)
    }
}
