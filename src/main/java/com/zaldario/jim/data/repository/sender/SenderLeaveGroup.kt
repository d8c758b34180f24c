/*
 * Sends a "leaveGroup" request for a chat together with a pics string, then passes the sent
 * message to HandleLeaveGroup.doUpdate to apply it locally.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyLeaveGroup
import com.zaldario.jim.data.repository.handler.HandleLeaveGroup

/**
 * pics is private and read only by getBody.
 */
class SenderLeaveGroup(val chatId:String?, private val pics:String?) : SenderMessageBase<MessageBodyLeaveGroup>() {


    override fun getBody(): MessageBodyLeaveGroup = MessageBodyLeaveGroup( chatId, pics)

    override fun getAction():String{
        return "leaveGroup"
    }
    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyLeaveGroup>) {
        HandleLeaveGroup.doUpdate(messageBaseBean)
    }
}
