/*
 * Applies a remove-group-member push message to the local database on the IO dispatcher. The JSON
 * is parsed into a base bean, and each listed member goes through removeEntity. If the member is
 * the logged-in user, the chat row's member state is updated and two DataBus events are posted;
 * otherwise the stored member record is refreshed and updated. After the member loop, a notice tip
 * is inserted for the chat from the same message whenever the bean itself is non-null.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.MessageAddGroupMemberBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.repository.ImNoticeTipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HandleRemoveGroupMember : IHandle {
    override suspend fun doAction(message: String) {
        val bean: MessageBaseBean<MessageAddGroupMemberBean>? =
            GsonUtil.getInstance().fromJson(
                message,
                object : TypeToken<MessageBaseBean<MessageAddGroupMemberBean>>() {}.type
            )

        doRemoveGroupMember(bean)
    }

    suspend fun doRemoveGroupMember(
        bean: MessageBaseBean<MessageAddGroupMemberBean>?
    ) = withContext(Dispatchers.IO) {

        bean?.body?.members?.forEach {
            // body is non-null here because the safe-call chain above only reaches forEach when
            // bean, body and members are all non-null.
            removeEntity(bean.body!!.chatId.toString(), it)
        }

        bean?.run {
            // If body is null, Kotlin's nullable toString passes the text "null" as the chat id;
            // the notice is still inserted.
            ImNoticeTipRepository.insertMessageNotice(
                body?.chatId.toString(),
                this
            )
        }
    }

    private fun removeEntity(chatId: String, memberBean: GroupMemberBean) {
        if (memberBean.uid == ImConst.loginUserInfo?.userId) {
            // The current user was removed from the group
            IMDatabase.get()
                .imChatDao()
                .updateMemberState(chatId, 1)
            // Listeners on the chat-change key get an empty event, which tells them to reload chat
            // data after the state change above.
            DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(
                DataBusChatChange()
            )

            DataBus.with("GROUP_KICK_OUT_ME", false).postValue(Pair(1,chatId))
        } else {
            // queryUid returns null when the member isn't stored locally, and the safe-call chain
            // then skips both the edits and the update. Only fields that are non-null in the
            // message overwrite the stored values.
            IMDatabase.get()
                .imChatMemberDao().queryUid(chatId, memberBean.uid.toString())?.apply {
                    memberBean.name?.let {
                        userFullName = it
                    }
                    memberBean.nickName?.let {
                        nickName = it
                    }
                    memberBean.pic?.let {
                        headPortrait = it
                    }
                    status = -1
                }?.apply {
                    IMDatabase.get().imChatMemberDao().update(this)
                }
        }
    }
}
