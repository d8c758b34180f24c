/*
 * Applies a group mute notice to the local database: doAction decodes the JSON payload into a
 * MessageBaseBean of MessageForbidTalkingBean on the IO dispatcher, then doUpdateForbid writes
 * either a whole-chat flag or per-member flags and finally records a notice tip for the chat.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageForbidTalkingBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.repository.ImNoticeTipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HandleForbidTalking : IHandle {

    override suspend fun doAction(message: String) {
        withContext(Dispatchers.IO){
            // Because launch runs inside withContext, doAction returns only after this child
            // coroutine has finished.
            launch(Dispatchers.IO){
                val baseMessage = GsonUtil.instance.fromJson<MessageBaseBean<MessageForbidTalkingBean>>(
                    message,
                    object : TypeToken<MessageBaseBean<MessageForbidTalkingBean>>() {}.type
                )

                doUpdateForbid(baseMessage)
            }
        }
    }

    fun doUpdateForbid(data: MessageBaseBean<MessageForbidTalkingBean>?) {
        // a single member with uid "0" stands for the whole group
        if(data?.body?.members?.size == 1 && data.body.members[0]?.uid == "0"){
            IMDatabase.get().imChatDao().updateForbidTalking(data.body.chatId.toString(), 1)
            IMDatabase.get().imChatMemberDao().updateForbidTalkingAll(data.body.chatId.toString(),"1")
        }else{
            // Any other member list, including several members, sets the flag one uid at a time; a
            // null list writes nothing here.
            data?.body?.members?.forEach {
                IMDatabase.get().imChatMemberDao().updateForbidTalking(data.body.chatId.toString(),it.uid.toString(),"1")
            }
        }
        ImNoticeTipRepository.insertMessageNotice(data?.body?.chatId.toString(),data)
    }
}
