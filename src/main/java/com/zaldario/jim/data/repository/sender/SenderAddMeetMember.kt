/*
 * Sends an addMeetMember request whose body is the caller-built bean, returned by reference rather
 * than copied; saveDB stores nothing locally.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageAddMeetMemberBean
import com.zaldario.jim.data.bean.MessageBaseBean

class SenderAddMeetMember(var addMeetMemberBean: MessageAddMeetMemberBean) : SenderMessageBase<MessageAddMeetMemberBean>() {
    override fun getAction(): String = "addMeetMember"
    override fun getBody(): MessageAddMeetMemberBean = addMeetMemberBean
    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageAddMeetMemberBean>) {

    }

}
