/*
 * Turns the selected-members map into one list and sends a single unforbid-talking message for
 * chatId.
 */
package com.zaldario.jim.ui.admin

import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.repository.ImSendCenter
import com.zaldario.jim.data.repository.sender.SenderUnForbidTalking

suspend fun AdminViewModel.deleteForbidTalkingMembers(pojo: java.util.HashMap<String, ChatMemberBean?>?) {
    val list = ArrayList<GroupMemberBean>()
    // Keys are ignored and a null value becomes a member with all-null fields; an empty but
    // non-null map sends an empty list, since the fallback below applies only to null.
    pojo?.forEach {
        list.add(GroupMemberBean(it.value?.userId, it.value?.userFullName, it.value?.nickName, it.value?.headPortrait))
    }
    // Without a member map, the placeholder member id "0" is sent
    if (pojo == null) {
        list.add(GroupMemberBean("0", null, null, null))
    }
    ImSendCenter.sendMessageAuto(SenderUnForbidTalking(chatId, list))
}
