/*
 * Pins or unpins a chat. The action is "topChat" or "unTopChat", only the chat id is sent, and
 * nothing is saved before the reply arrives. The ack supplies the pin time, which is written to
 * the chat row, and then a chat-change event is posted on the data bus.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.AckTopChatBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyChatId
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase

class SenderTopChat(val chatId: String?, val isTopChat: Boolean) :
    SenderMessageBase<MessageBodyChatId>() {
    override fun getAction(): String {
        return if (isTopChat) {
            "topChat"
        } else {
            "unTopChat"
        }
    }

    override fun getBody(): MessageBodyChatId {
        return MessageBodyChatId(chatId = chatId)
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyChatId>) {
        // 需要ack里的topTime，在processAck中更新
    }

    override fun processAck(ack: String) {
        ackTopChat(getAction(), chatId, ack)
    }

    companion object {
        /**
         * The action is compared as text, so any value other than "topChat", including null, is
         * treated as an unpin.
         */
        fun ackTopChat(action: String?, chatId: String?, json: String?) {
            GsonUtil.instance.fromJson(json, AckTopChatBean::class.java)?.let { ackBean ->
                val topTime = if (action == "topChat") {
                    ackBean.topTime
                } else {
                    0L
                }

                IMDatabase.get().imChatDao().updateTopTime(
                    chatId = chatId,
                    topTime = topTime,
                )
                // Posted only after the database update and only when the JSON parsed, so
                // listeners reading the chat table see the new topTime.
                DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false)
                    .postValue(DataBusChatChange())
            }
        }
    }
}
