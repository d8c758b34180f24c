/*
 * Sends an addPrivateChat request naming the other user and an optional picture; saveDB stores
 * nothing locally.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyAddPrivateChatBean

class SenderAddPrivateChat(val oppositeUid: String?, val pic: String?) :
    SenderMessageBase<MessageBodyAddPrivateChatBean>() {

    override fun getAction(): String = "addPrivateChat"

    override fun getBody(): MessageBodyAddPrivateChatBean {

        // type is fixed at 0 here, so callers of this sender cannot choose it.
        return MessageBodyAddPrivateChatBean(
            oppositeUid = oppositeUid, type = 0, pic = pic
        )
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyAddPrivateChatBean>) {

    }
}
