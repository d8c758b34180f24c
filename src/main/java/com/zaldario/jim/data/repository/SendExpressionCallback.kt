/*
 * When invoked, saves the expression sender's base bean to the database through
 * HandleAttachExpression.saveDB; the chat id argument is not used.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyAttachExpressionBean
import com.zaldario.jim.data.repository.handler.HandleAttachExpression
import com.zaldario.jim.data.repository.sender.SenderAttachExpression

internal class SendExpressionCallback(private val message: SenderAttachExpression) : (String) -> Unit {

    override fun invoke(chatId: String) {
        val messageBaseBean: MessageBaseBean<MessageBodyAttachExpressionBean>? = message.messageBaseBean
        // Nothing is saved while the sender has no base bean.
        messageBaseBean?.let { HandleAttachExpression.saveDB(it) }
    }
}
