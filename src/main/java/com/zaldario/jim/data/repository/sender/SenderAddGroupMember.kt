/*
 * Sends an addGroupMember request for a chat with its members and an optional picture. Its saveDB
 * hook passes the sent message bean to HandleAddGroupMember.doAddGroupMember, so the new
 * membership is also recorded locally.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.MessageAddGroupMemberBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.repository.handler.HandleAddGroupMember
import java.util.ArrayList

class SenderAddGroupMember(
    val chatId: String?,
    val members: ArrayList<GroupMemberBean>?,
    val pic: String? = null
                          ) : SenderMessageBase<MessageAddGroupMemberBean>() {

    override fun getAction(): String = "addGroupMember"

    /**
     * chatId and members may be null and are passed into the body without any check.
     */
    override fun getBody(): MessageAddGroupMemberBean = MessageAddGroupMemberBean(chatId, members,pic)

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageAddGroupMemberBean>) {
        HandleAddGroupMember.doAddGroupMember(messageBaseBean)
    }
}
