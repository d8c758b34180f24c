/*
 * Sends a "dealMsg" request for a single message id, reusing the dealLater payload type, and hands
 * the sent message to HandleDealMsg in saveDB.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyDealLater
import com.zaldario.jim.data.repository.handler.HandleDealMsg

class SenderDealMsg(
    val mid: String?
) : SenderMessageBase<MessageBodyDealLater>() {

    override fun getBody(): MessageBodyDealLater {
        // Only mid is set by name; the other fields take MessageBodyDealLater's defaults.
        return MessageBodyDealLater(mid = mid)
    }

    override fun getAction(): String {
        return "dealMsg"
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyDealLater>) {
        HandleDealMsg.doDealMsg(messageBaseBean)
    }


}
