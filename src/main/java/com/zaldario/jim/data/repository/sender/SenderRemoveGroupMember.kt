/*
 * Removes members from a group under the "removeGroupMember" action, sending the chat id, the
 * member list and an optional pic. The removal is applied locally through HandleRemoveGroupMember
 * when the message is first built.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.MessageAddGroupMemberBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.repository.handler.HandleRemoveGroupMember

/**
 * 删除群成员发送类
 */
class SenderRemoveGroupMember(
    val chatId: String?,
    val members: ArrayList<GroupMemberBean>?,
    val pic: String? = null
) : SenderMessageBase<MessageAddGroupMemberBean>() {

    override fun getAction(): String {
        return "removeGroupMember"
    }

    override fun getBody(): MessageAddGroupMemberBean {
        // The body type is MessageAddGroupMemberBean, which this class sends under the removal
        // action.
        return MessageAddGroupMemberBean(chatId, members, pic)
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageAddGroupMemberBean>) {
        HandleRemoveGroupMember.doRemoveGroupMember(messageBaseBean)
    }
}
