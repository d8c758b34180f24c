/*
 * Turns an incoming group-creation message into a local chat record. doAction parses the JSON
 * string into a MessageBaseBean wrapping a MessageChatCfgBean. doAddGroup then runs on the IO
 * dispatcher: it maps the body through transToEntity, inserts the row, records a notice tip and
 * posts a chat-change event on DataBus. HandleAddGroupMember also calls transToEntity to create a
 * group that is missing locally.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageChatCfgBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.repository.ImNoticeTipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HandleAddGroup : IHandle {
    override suspend fun doAction(message: String) {
        // The TypeToken keeps the generic argument, so Gson builds a MessageChatCfgBean for body
        // rather than a plain map.
        val beanType = object : TypeToken<MessageBaseBean<MessageChatCfgBean>>() {}.type
        val bean = GsonUtil.instance.fromJson<MessageBaseBean<MessageChatCfgBean>>(message, beanType)
        doAddGroup(bean)
    }

    private suspend fun doAddGroup(bean: MessageBaseBean<MessageChatCfgBean>?) {
        withContext(Dispatchers.IO) {
            val msgObj = bean?.body
            val preMid = bean?.header?.preMid

            val imChat = transToEntity(msgObj, preMid)
            imChat?.let { IMDatabase.get().imChatDao().insert(it) }

            // The notice is written even when the body is null; chatId.toString() then yields the
            // text "null" as the key.
            ImNoticeTipRepository.insertMessageNotice(bean?.body?.chatId.toString(), bean)
            DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
        }
    }

    /**
     * Returns null for a null msgObj, so the caller writes no row; otherwise it builds a fresh
     * group chat (type 1) with counters, notify and member state all starting at 0.
     */
    fun transToEntity(msgObj: MessageChatCfgBean?, preMid: String?): ImChatEntity? {
        return msgObj?.let {
            val imChat = ImChatEntity()
            imChat.chatId = it.chatId.toString()
            imChat.name = it.name
            imChat.pic = it.pic
            imChat.type = 1 // 1群聊
            imChat.bpId = it.ownerId
            imChat.topTime = 0
            imChat.unreadNum = 0
            imChat.notifyState = 0
            imChat.state = 0
            imChat.memberState = 0 //0正常
            imChat.groupType = it.groupType
            imChat.notifyType = ""
            imChat.createTime = it.createTime
            // dbTime falls back to the current epoch milliseconds when createTime is absent.
            imChat.dbTime = it.createTime?:System.currentTimeMillis()
            // When preMid is null, as in the member-join path, startMid keeps the entity's
            // default.
            preMid?.let { s ->
                imChat.startMid = s
            }
            imChat
        }
    }
}
