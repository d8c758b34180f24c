/*
 * Wraps one member in a single-element list and sends it as a forbid-talking message for the view
 * model's chatId.
 */
package com.zaldario.jim.ui.admin

import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.repository.ImSendCenter
import com.zaldario.jim.data.repository.sender.SenderForbidTalking

suspend fun AdminViewModel.addForbidTalkingMember(bean: GroupMemberBean) {
    val list = ArrayList<GroupMemberBean>()
    list.add(bean)
    ImSendCenter.sendMessageAuto(SenderForbidTalking(chatId, list))
}
