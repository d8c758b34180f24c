/*
 * Sends a "dealLater" request carrying a chat id and a message id; getBody builds the payload and
 * saveDB passes the sent message to HandleDealLater for the local update.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyDealLater
import com.zaldario.jim.data.repository.handler.HandleDealLater

class SenderDealLater(val chatId:String?,val  mid:String?) : SenderMessageBase<MessageBodyDealLater>() {

    override fun getBody(): MessageBodyDealLater {
        // Both ids may be null and are passed through unchecked.
        return MessageBodyDealLater(chatId,mid)
    }

    override fun getAction():String{
        return "dealLater"
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyDealLater>) {
        HandleDealLater.doDealLater(messageBaseBean)
    }

}
