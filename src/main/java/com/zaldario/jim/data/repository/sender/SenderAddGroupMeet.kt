/*
 * Sends an addGroupMeet request whose body is the caller-built bean, returned by reference rather
 * than copied, so replacing addGroupMeet changes what is sent; saveDB stores nothing locally.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageAddGroupMeetBean
import com.zaldario.jim.data.bean.MessageBaseBean

class SenderAddGroupMeet(var addGroupMeet: MessageAddGroupMeetBean) :
    SenderMessageBase<MessageAddGroupMeetBean>() {
    override fun getAction(): String = "addGroupMeet"
    override fun getBody(): MessageAddGroupMeetBean = addGroupMeet
    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageAddGroupMeetBean>) {

    }
}
