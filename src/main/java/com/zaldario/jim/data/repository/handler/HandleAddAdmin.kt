/*
 * Applies an add-admin message. For each listed member, the role is set to 1 in the message's chat
 * on the IO dispatcher. A notice tip for that chat is then recorded.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageAddAdminBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.repository.ImNoticeTipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HandleAddAdmin : IHandle {
    override suspend fun doAction(message: String) {
        doUpdateRole(
            GsonUtil.getInstance().fromJson<MessageBaseBean<MessageAddAdminBean>>(
                message,
                object : TypeToken<MessageBaseBean<MessageAddAdminBean>>() {}.type
            )
        )
    }

    suspend fun doUpdateRole(msgObj: MessageBaseBean<MessageAddAdminBean>?) {
        withContext(Dispatchers.IO) {
            // If the message, body or member list is null, no role changes. The notice insert
            // still runs, with the chat id as the text "null" when it is missing.
            msgObj?.body?.members?.forEach {
                IMDatabase.get().imChatMemberDao()
                    .updateRole(msgObj.body.chatId.toString(), it.uid.toString(), 1)
            }
            ImNoticeTipRepository.insertMessageNotice(msgObj?.body?.chatId.toString(), msgObj)
        }
    }
}
