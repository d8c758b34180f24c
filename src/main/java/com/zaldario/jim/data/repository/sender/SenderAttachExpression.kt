/*
 * Sends an attachExpression request that puts an emoji's tag on an existing message in a chat;
 * saveDB stores nothing locally.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.imview.Emoji
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyAttachExpressionBean

class SenderAttachExpression(
    val chatId: String?,
    val chatType: Int?,
    val emoji: Emoji?,
    val mid: String?
) : SenderMessageBase<MessageBodyAttachExpressionBean>() {

    override fun getAction(): String = "attachExpression"

    override fun getBody(): MessageBodyAttachExpressionBean {
        // A null emoji gives null content, and a null mid is turned by toString into the text
        // "null".
        return MessageBodyAttachExpressionBean(chatId = chatId, chatType = chatType, content = emoji?.tag, originMid = mid.toString())
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyAttachExpressionBean>) {
    }
}
