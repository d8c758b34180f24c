/*
 * Sends a "deleteMsg" request naming message ids within a chat, and passes the sent message to
 * HandleDeleteMsg.updateDeleteMsg for the local update.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageDeleteMsgBean
import com.zaldario.jim.data.repository.handler.HandleDeleteMsg

class SenderDeleteMsg(val chatId:String?,val msgIds:List<String>?) : SenderMessageBase<MessageDeleteMsgBean>() {
    override fun getBody(): MessageDeleteMsgBean {
        // The body carries this request's own header mid; if getHeader() yields a null mid, the !!
        // throws NullPointerException.
        return MessageDeleteMsgBean(chatId, msgIds, mid = getHeader().mid!!)
    }

    override fun getAction(): String {
        return "deleteMsg"
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageDeleteMsgBean>) {
        HandleDeleteMsg.updateDeleteMsg(messageBaseBean)
    }
}
