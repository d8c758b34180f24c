/*
 * Sends a "withdraw" message to recall an earlier message, identified by mid. Nothing is written
 * when the message is sent. The local recall is applied only in processAck, which rebuilds the
 * original message from a stored ack record and passes it to HandleWithdraw.
 */
package com.zaldario.jim.data.repository.sender

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageHeaderBean
import com.zaldario.jim.data.bean.MessageWithdrawBean
import com.zaldario.jim.data.db.entity.ImAckRecordEntity
import com.zaldario.jim.data.repository.handler.HandleWithdraw

/**
 * 消息撤回
 */
class SenderWithdraw(
    val chatId: String?,
    val mid: String?
) : SenderMessageBase<MessageWithdrawBean>() {
    override fun getHeader(): MessageHeaderBean {
        // The base call is made first because this method then reads messageHeaderBean and relies
        // on it being set; preMid then points at the recalled message, and the !! throws if the
        // header is still null.
        super.getHeader()
        messageHeaderBean?.preMid = mid
        return messageHeaderBean!!
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageWithdrawBean>) {
    }

    override fun getBody(): MessageWithdrawBean {
        return MessageWithdrawBean(chatId, mid)
    }

    override fun getAction(): String {
        return "withdraw"
    }

    companion object {
        /**
         * Only the stored request JSON is parsed; ackJson is not read.
         */
        suspend fun processAck(requestEntity: ImAckRecordEntity?, ackJson: String?) {
            val messageBaseBean = GsonUtil.getInstance()
                .fromJson<MessageBaseBean<MessageWithdrawBean>>(
                    requestEntity?.request,
                    object : TypeToken<MessageBaseBean<MessageWithdrawBean>>() {}.type
                )
            HandleWithdraw.updateWithdraw(messageBaseBean)

        }
    }
}
