/*
 * Requests a sync4 batch for a chat, starting at startMid with count items (10 by default), and
 * saveDB stores nothing locally. startMid is mutable, so it can be changed on the same instance
 * before getBody builds the next request.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.SenderSync4Bean

class SenderSync4(val chatId: String?, var startMid: String? = null, val count: Int? = 10) :
    SenderMessageBase<SenderSync4Bean>() {
    override fun getBody(): SenderSync4Bean {
        return SenderSync4Bean(
            chatId = chatId,
            startMid = startMid,
            count = count,
        )
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<SenderSync4Bean>) {

    }


    override fun getAction(): String {
        return "sync4"
    }
}
