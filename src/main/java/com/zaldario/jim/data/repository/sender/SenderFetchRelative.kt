/*
 * Sends a "fetchRelative" request with a chat id, a cursor message id and two counts; saveDB
 * writes nothing.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageFetchRelativeBean

/**
 * Both counts are non-null Int with no default, so callers must supply them.
 */
class SenderFetchRelative(val chatId: String?,val cursorMid: String?,val beforeCount:Int,val afterCount:Int) : SenderMessageBase<MessageFetchRelativeBean>() {

    override fun getBody(): MessageFetchRelativeBean {
        return MessageFetchRelativeBean(chatId, cursorMid, beforeCount,afterCount)

    }

    override fun getAction(): String {

        return "fetchRelative"
    }
    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageFetchRelativeBean>) {

    }
}
