/*
 * Sends an addAdmin request for a chat and a member list, both passed through even when null. Its
 * saveDB hook hands the sent message bean to HandleAddAdmin.doUpdateRole, so the role change is
 * also applied locally.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.MessageAddAdminBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.repository.handler.HandleAddAdmin
import java.util.ArrayList

class SenderAddAdmin(val chatId: String?, val members: ArrayList<GroupMemberBean>?) :
    SenderMessageBase<MessageAddAdminBean>() {

    override fun getAction(): String = "addAdmin"

    override fun getBody(): MessageAddAdminBean = MessageAddAdminBean(chatId, members)

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageAddAdminBean>) {
        HandleAddAdmin.doUpdateRole(messageBaseBean)
    }
}
