/*
 * Sends a "fetchRelativeAfter" request using the same MessageHistoryBean payload as
 * SenderFetchHistoryMsg; saveDB writes nothing.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageHistoryBean

/**
 * count defaults to 20 when omitted; an explicit null is carried into the body.
 */
class SenderFetchRelativeAfter(val chatId: String?,val cursorMid: String?,val count:Int?=20) : SenderMessageBase<MessageHistoryBean>() {
    override fun getBody(): MessageHistoryBean {
        return MessageHistoryBean(chatId, cursorMid, count)
    }
    override fun getAction(): String {
        return "fetchRelativeAfter"
    }
    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageHistoryBean>) {
    }
}
