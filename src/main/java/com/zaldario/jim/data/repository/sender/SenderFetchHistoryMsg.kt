/*
 * Requests a page of a chat's history from cursorMid with "fetchHistoryMsg"; saveDB writes
 * nothing.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageHistoryBean

/**
 * count defaults to 20 when omitted, but an explicit null is carried into the body.
 */
class SenderFetchHistoryMsg(val chatId: String?,val cursorMid: String?,val count:Int?=20) : SenderMessageBase<MessageHistoryBean>() {

    override fun getBody(): MessageHistoryBean {
        return MessageHistoryBean(chatId, cursorMid, count)
    }

    override fun getAction(): String {
        return "fetchHistoryMsg"
    }
    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageHistoryBean>) {
    }

}
