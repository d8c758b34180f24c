/*
 * Sends an addGroup request with the name, members, optional picture, group type and bpId; saveDB
 * stores nothing locally.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.base.utils.UUID
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.MessageAddGroupBean
import com.zaldario.jim.data.bean.MessageBaseBean
import java.util.ArrayList

class SenderAddGroup(
    val name: String?,
    val members: ArrayList<GroupMemberBean>?,
    val pic: String? = null,
    val groupType: Int,
    val bpId: String
) :
    SenderMessageBase<MessageAddGroupBean>() {
    override fun getAction(): String = "addGroup"

    /**
     * createUUID runs on every getBody call and this class keeps no id, so repeated calls do not
     * reuse the same id.
     */
    override fun getBody(): MessageAddGroupBean =
        MessageAddGroupBean(UUID.createUUID(), name, members, pic, groupType, bpId)

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageAddGroupBean>) {
    }
}
