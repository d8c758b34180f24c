/*
 * Handles a member leaving a group: doAction decodes the JSON on the caller's context and passes
 * it to doUpdate, which switches to the IO dispatcher for every database write and then broadcasts
 * a chat-change event on the DataBus.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyLeaveGroup
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.repository.ImNoticeTipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HandleLeaveGroup : IHandle {

    override suspend fun doAction(message: String) {
        GsonUtil.instance.fromJson<MessageBaseBean<MessageBodyLeaveGroup>>(
            message,
            object : TypeToken<MessageBaseBean<MessageBodyLeaveGroup>>() {}.type
        ).let {
            doUpdate(it)
        }

    }

    suspend fun doUpdate(messageBaseBean: MessageBaseBean<MessageBodyLeaveGroup>?){
       withContext(Dispatchers.IO) {
           messageBaseBean?.let {message ->
               if (message.header?.uid == (ImConst.loginUserInfo)?.userId) {
                   IMDatabase.get().imChatDao().updateMemberState(message.body?.chatId)
                   IMDatabase.get().imMessageDao().deleteOfChatId(message.body?.chatId)
               }

               // The leaver's member row and the notice tip are written on every leave, whoever
               // left.
               IMDatabase.get().imChatMemberDao().updateMemberState(message.body?.chatId, message.header?.uid)
               ImNoticeTipRepository.insertMessageNotice(message.body?.chatId.toString(),message)
               DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
           }
       }
    }

}
