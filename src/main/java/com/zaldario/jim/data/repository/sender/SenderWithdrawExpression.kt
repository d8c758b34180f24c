/*
 * Sends a "withdrawExpression" message for a chat, an expression id and a message id, with no
 * local database change on send.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyWithdrawExpressionBean

class SenderWithdrawExpression(val chatId: String?, private val  expMid:String?, val mid: String?) :
    SenderMessageBase<MessageBodyWithdrawExpressionBean>() {


    override fun getBody(): MessageBodyWithdrawExpressionBean {
        // The message id goes into the body as text through toString.
        return MessageBodyWithdrawExpressionBean(chatId, expMid,mid.toString())
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyWithdrawExpressionBean>) {
    }

    override fun getAction(): String {
        return "withdrawExpression"
    }
}
