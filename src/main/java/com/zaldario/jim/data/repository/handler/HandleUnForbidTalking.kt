/*
 * Handles an unmute notice for a group. doAction parses the JSON on the IO dispatcher and passes
 * the bean to doUpdateForbid. That method clears the mute in the local database, either for the
 * whole chat or for each listed member, and then adds a notice tip for the chat.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageForbidTalkingBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.repository.ImNoticeTipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description 取消禁言
 *
 */
object HandleUnForbidTalking : IHandle {
    override suspend fun doAction(message: String) {
        // withContext waits for its launched child, so doAction finishes only after doUpdateForbid
        // does.
        withContext(Dispatchers.IO) {
            launch(Dispatchers.IO) {
                val data: MessageBaseBean<MessageForbidTalkingBean>? = GsonUtil.getInstance()
                    .fromJson(
                        message,
                        object : TypeToken<MessageBaseBean<MessageForbidTalkingBean>>() {}.type
                    )
                doUpdateForbid(data)
            }
        }
    }

    /**
     * The database work runs on the caller's thread. The notice tip at the end is inserted even
     * when body or members is null.
     */
    fun doUpdateForbid(data: MessageBaseBean<MessageForbidTalkingBean>?) {
        var members: ArrayList<GroupMemberBean>? = data?.body?.members

        // A list holding one member with uid "0" stands for the whole group: the chat flag is set
        // to 0 and every member's status is set to "0". Any other list unmutes each member in
        // turn, and an empty list updates nothing.
        if (data?.body != null && members != null && members.size == 1 && members[0].uid == "0") {
            //取消全员禁言
            IMDatabase.get().imChatDao().updateForbidTalking(
                data.body?.chatId.toString(),
                0//无成员禁言
            )
            //更新所有成员的禁言状态
            IMDatabase.get().imChatMemberDao().updateForbidTalkingAll(
                data.body?.chatId.toString(),
                "0"
            )
        } else if (data?.body != null && members != null) {
            //取消单个成员禁言
            for (bean in members) {
                IMDatabase.get().imChatMemberDao()
                        .updateForbidTalking(
                                data.body!!.chatId.toString(),
                                bean.uid.toString(),
                                "0"
                        )
            }
        }

        //插入群消息
        ImNoticeTipRepository.insertMessageNotice(
            data?.body?.chatId.toString(),
            data
        )
    }
}
