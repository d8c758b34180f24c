/*
 * Applies a group rename pushed as JSON. doAction parses the envelope and hands it to doUpdate,
 * which works on the IO dispatcher. There it writes the new name into the chat table, stores a
 * notice for the chat, and asks the chat list to refresh. A separate rename event is posted only
 * when the renamed chat is the one currently open.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.Hchat
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageModifyGroupName
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.buskey.DataBusModifyGroupName
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.repository.ImNoticeTipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HandleModifyGroupName : IHandle {
    override suspend fun doAction(message: String) {
        //修改群名称
        val bean = GsonUtil.getInstance().fromJson<MessageBaseBean<MessageModifyGroupName>>(message, object : TypeToken<MessageBaseBean<MessageModifyGroupName>>() {}.type)
        doUpdate(bean)
    }
    suspend fun doUpdate(bean: MessageBaseBean<MessageModifyGroupName>?) {
        // The DAO update and the notice insert are database work, so they run here instead of on
        // the caller's thread.
        withContext(Dispatchers.IO) {
            val msgChatId = bean?.body?.chatId
            val msgGroupName = bean?.body?.name
            //1.更新ChatEntity
            IMDatabase.get().imChatDao().updateGroupName(msgChatId,msgGroupName)
            // The notice is stored under the chat id as a string and carries the whole parsed
            // bean.
            ImNoticeTipRepository.insertMessageNotice(msgChatId.toString(), bean)
            //2.刷新正在聊天详情页面 且 更新群名
            //刷新群列表
            DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
            // Chats that are not open get the new name only through the list refresh above.
            if (msgChatId == Hchat.instance.activeChatId){
                DataBus.with(DataBusModifyGroupName::class.java.simpleName, false).postValue(DataBusModifyGroupName(msgChatId, msgGroupName))
            }
        }
    }
}
