/*
 * Hands a group's master role to the given member. The body holds the chat id and the target
 * member, and the action is "transferMaster". saveDB passes the built message to the handler that
 * updates member roles locally.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageTransferMasterBean
import com.zaldario.jim.data.repository.handler.HandleTransferMaster

class SenderTransferMaster(val chatId: String?, val member: GroupMemberBean?) : SenderMessageBase<MessageTransferMasterBean>() {
    override fun getBody(): MessageTransferMasterBean {
        return MessageTransferMasterBean(chatId = chatId, to = member)
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageTransferMasterBean>) {
        HandleTransferMaster.doUpdateRole(messageBaseBean)
    }

    override fun getAction(): String {
        return "transferMaster"
    }
}
