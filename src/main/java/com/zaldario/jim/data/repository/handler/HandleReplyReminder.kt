/*
 * Parses a reply-reminder message as a send-message bean and passes it to HandleSendMsg.doSendMsg
 * with a fixed first argument of 2.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodySendMsgBean

object HandleReplyReminder : IHandle {
    override suspend fun doAction(message: String) {
        doAction(message, 0)
    }
    /**
     * The IHandle entry point always calls this with 0, so only direct callers pass another
     * offline flag.
     */
    suspend fun doAction(message: String,isOffLineMsg:Int = 0) {
        val bean: MessageBaseBean<MessageBodySendMsgBean>? =
            GsonUtil.getInstance().fromJson(
                message,
                object : TypeToken<MessageBaseBean<MessageBodySendMsgBean>>() {}.type
            )

        HandleSendMsg.doSendMsg(2, bean,isOffLineMsg)
    }
}
