/*
 * Applies a member-join message to the local database. doAction parses the message into a
 * MessageAddGroupMemberBean, and doAddGroupMember runs on the IO dispatcher. If there is no usable
 * local chat row, it first creates the group from body.chat; it then upserts each listed member
 * through addMember. A notice tip is inserted at most once per message and never when the chat
 * type is 7. The create-group branch sets noticeInserted so that the final check does not add a
 * second tip. addMember resets the chat's memberState and posts a DataBusChatChange when the
 * joining uid is the logged-in user.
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
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.data.repository.ImNoticeTipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HandleAddGroupMember : IHandle {
    override suspend fun doAction(message: String) {
        val beanType = object : TypeToken<MessageBaseBean<MessageAddGroupMemberBean>>() {}.type
        val bean = GsonUtil.instance.fromJson<MessageBaseBean<MessageAddGroupMemberBean>>(message, beanType)
        doAddGroupMember(bean)
    }

    suspend fun doAddGroupMember(bean: MessageBaseBean<MessageAddGroupMemberBean>?) {
        withContext(Dispatchers.IO) {
            val imChatDao = IMDatabase.get().imChatDao()

            val imChat = imChatDao.findChatById(bean?.body?.chatId.toString())
            var noticeInserted = false
            // A missing row, an empty id, or the literal "null" (what toString gives for a null
            // chatId) all count as no local group.
            if ((imChat?.chatId.orEmpty().isEmpty()) || imChat?.chatId == "null") {
                //本地可能无此群
                val imMessageChat = bean?.body?.chat
                val imChatEntity = HandleAddGroup.transToEntity(imMessageChat, null)
                imChatEntity?.let {
                    IMDatabase.get().imChatDao().insert(it)
                    // For type 7 the group row is still created, but no notice tip is written.
                    val isMsgSend = (bean?.body?.chat?.type == 7)
                    if (!isMsgSend) {
                        ImNoticeTipRepository.insertMessageNotice(it.chatId, bean)
                        noticeInserted = true
                    }
                    DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
                }
            }
            // Members are stored under body.chatId, not body.chat.chatId; if members is null,
            // nothing is written.
            bean?.body?.let {
                it.members?.forEach { memberBean ->
                    addMember(it.chatId.toString(), memberBean)
                }
            }
            val isMsgSend = (bean?.body?.chat?.type == 7)
            // Example: for a new type 1 group, the tip is inserted in the branch above and
            // noticeInserted is true, so this is skipped. For an already-known group,
            // noticeInserted stays false and the tip is inserted here.
            if (!isMsgSend && !noticeInserted) {
                //类型为7时不插入提示
                ImNoticeTipRepository.insertMessageNotice(bean?.body?.chatId.toString(), bean)
            }
        }
    }

    /**
     * Upserts one member keyed by chatId and uid: an existing row is updated, otherwise a new one
     * is inserted. Status is always set to 0, while name and pic overwrite stored values only when
     * they are present.
     */
    fun addMember(chatId: String, bean: GroupMemberBean) {
        //查询是否已有该成员记录
        var imChatMemberEntity = IMDatabase.get().imChatMemberDao()
            .queryUid(chatId, bean.uid.toString())
        val isUpdate = (imChatMemberEntity != null)
        if (imChatMemberEntity == null) {
            imChatMemberEntity = ImChatMemberEntity()
            imChatMemberEntity.chatId = chatId
            imChatMemberEntity.uid = bean.uid.toString()
        }


        bean.name?.let {
            imChatMemberEntity.userFullName = it
        }
        bean.pic?.let {
            imChatMemberEntity.headPortrait = it
        }
        imChatMemberEntity.status = 0

        if (isUpdate) {
            IMDatabase.get().imChatMemberDao().update(imChatMemberEntity)
        } else {
            IMDatabase.get().imChatMemberDao().insert(imChatMemberEntity)
        }
        //如果入群的是我
        if (bean.uid == ImConst.loginUserInfo?.userId) {
            // Sets memberState back to 0, the value the group mapping uses for a normal member,
            // whenever the joining uid equals the logged-in userId.
            IMDatabase.get().imChatDao().updateMemberState(chatId, 0)
            DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
        }
    }
}
