/*
 * Converts the selected-members map into a list and sends it as one add-admin message for the view
 * model's chatId.
 */
package com.zaldario.jim.ui.admin

import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.repository.ImSendCenter
import com.zaldario.jim.data.repository.sender.SenderAddAdmin

suspend fun AdminViewModel.addAdmin(pojo: java.util.HashMap<String, ChatMemberBean?>?) {
    val list = ArrayList<GroupMemberBean>()
    // Keys are ignored; a null map sends an empty list, and a null value adds a member with
    // all-null fields.
    pojo?.forEach {
        list.add(GroupMemberBean(it.value?.userId, it.value?.userFullName, it.value?.nickName, it.value?.headPortrait))
    }
    ImSendCenter.sendMessageAuto(SenderAddAdmin(chatId, list))
}
