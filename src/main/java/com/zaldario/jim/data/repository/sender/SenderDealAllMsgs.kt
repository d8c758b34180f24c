/*
 * Sends a dealAllMsgs request whose body is built with no arguments. saveDB hands the sent message
 * bean to HandleDealAllMsgs.doDealMsg for local handling.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyDealLater
import com.zaldario.jim.data.repository.handler.HandleDealAllMsgs

class SenderDealAllMsgs : SenderMessageBase<MessageBodyDealLater>() {

    override fun getAction(): String = "dealAllMsgs"

    override fun getBody(): MessageBodyDealLater {
        return MessageBodyDealLater()
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyDealLater>) {
        HandleDealAllMsgs.doDealMsg(messageBaseBean)
    }
}
