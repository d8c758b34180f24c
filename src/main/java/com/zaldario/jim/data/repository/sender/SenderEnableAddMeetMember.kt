/*
 * Sends an "enableAddMeetMember" request whose body is the caller-built bean, returned as is;
 * saveDB writes nothing.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageEnableAddMeetMemberReqBean

/**
 * The property is var, so reassigning it changes what getBody returns.
 */
class SenderEnableAddMeetMember(var enableAddMeetMemberBean:MessageEnableAddMeetMemberReqBean) : SenderMessageBase<MessageEnableAddMeetMemberReqBean>() {

    override fun getBody(): MessageEnableAddMeetMemberReqBean {
        return enableAddMeetMemberBean
    }

    override fun getAction(): String {
        return "enableAddMeetMember"
    }
    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageEnableAddMeetMemberReqBean>) {
    }

}
