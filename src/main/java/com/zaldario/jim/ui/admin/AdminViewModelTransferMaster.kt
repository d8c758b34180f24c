/*
 * Sends a transfer-master message for a member of the chat: that member's fields go into a
 * GroupMemberBean for model.chatId, which ImSendCenter.sendMessageAuto sends. A null map sends
 * nothing.
 */
package com.zaldario.jim.ui.admin

import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.repository.ImSendCenter
import com.zaldario.jim.data.repository.sender.SenderTransferMaster

internal suspend fun AdminViewModel.transferMaster(
    pojo: java.util.HashMap<String, ChatMemberBean>?,
    model: AdminViewModel
) {
    if (pojo == null) {
        return
    } else {
        // Only the first entry is used; an empty map throws NoSuchElementException
        pojo.firstNotNullOf { entry ->
            val bean: ChatMemberBean? = entry.value
            // A null bean value is still sent, with every member field null.
            ImSendCenter.sendMessageAuto(
                SenderTransferMaster(
                    model.chatId,
                    GroupMemberBean(bean?.userId, bean?.userFullName, bean?.nickName, bean?.headPortrait)
                )
            )
        }
    }
}
