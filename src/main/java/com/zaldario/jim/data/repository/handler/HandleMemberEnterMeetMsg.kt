/*
 * Turns a member-entered-meeting push into a notice tip: the JSON is decoded and handed straight
 * to ImNoticeTipRepository with its chatId, with no database write of its own.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageMemberEnterMeetMsgBean
import com.zaldario.jim.data.repository.ImNoticeTipRepository

object HandleMemberEnterMeetMsg : IHandle {

    override suspend fun doAction(message: String) {
        doAction(message, 0)
    }

    /**
     * Runs on the caller's thread, since no dispatcher switch happens here.
     */
    fun doAction(message: String, isOffLineMsg: Int = 0) {
        val dataObj = GsonUtil.instance.fromJson<MessageBaseBean<MessageMemberEnterMeetMsgBean>>(
            message,
            object : TypeToken<MessageBaseBean<MessageMemberEnterMeetMsgBean>>() {}.type
        )

        ImNoticeTipRepository.insertMessageNotice(dataObj?.body?.chatId,dataObj)
    }
}
