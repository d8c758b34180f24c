/*
 * Sends a "deleteAdmin" request for a chat and a member list, reusing the add-admin payload type
 * MessageAddAdminBean, and applies the role change locally through HandleDeleteAdmin.doUpdateRole
 * in saveDB.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.MessageAddAdminBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.repository.handler.HandleDeleteAdmin
import java.util.ArrayList

class SenderDeleteAdmin(val chatId:String?,val members:ArrayList<GroupMemberBean>?) : SenderMessageBase<MessageAddAdminBean>() {

    override fun getBody(): MessageAddAdminBean {
        // A null chatId or members list is passed through unchanged.
        return MessageAddAdminBean(chatId,members)
    }

    override fun getAction(): String {
        return "deleteAdmin"
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageAddAdminBean>) {
        HandleDeleteAdmin.doUpdateRole(messageBaseBean)
    }
}
