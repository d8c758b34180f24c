/*
 * Removes admin rights. It parses a MessageBaseBean with a MessageAddAdminBean body and sets the
 * role of each listed member in that chat to 0 in the local chat member table. It then records a
 * notice for the chat through ImNoticeTipRepository, with all of this running on Dispatchers.IO.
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

/**
 * 移除管理员
 */
object HandleDeleteAdmin : IHandle {
    override suspend fun doAction(message: String) {
        val bean = GsonUtil.instance.fromJson<MessageBaseBean<MessageAddAdminBean>>(
            message,
            object : TypeToken<MessageBaseBean<MessageAddAdminBean>>() {}.type
        )
        doUpdateRole(bean)
    }

    suspend fun doUpdateRole(bean: MessageBaseBean<MessageAddAdminBean>?) {
        withContext(Dispatchers.IO) {
            bean?.body?.let { body ->
                val userList = body.members
                userList?.let {
                    for (user in it) {
                        IMDatabase.get().imChatMemberDao()
                            .updateRole("${body.chatId}", "${user.uid}", 0)
                    }
                }

            }
            // This runs even when the bean or body is null. chatId is then interpolated as the
            // text null, and the notice call still receives the bean.
            val chatId = bean?.body?.chatId
            ImNoticeTipRepository.insertMessageNotice("$chatId", bean)
        }
    }
}
