/*
 * Sends an acknowledgement under the action "ack" for the message id held in ackMid; saveDB stores
 * nothing locally.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.ImSendAckBean
import com.zaldario.jim.data.bean.MessageBaseBean

class SenderAckMsg(var ackMid: String) : SenderMessageBase<ImSendAckBean>() {
    override fun getAction(): String = "ack"
    override fun getBody(): ImSendAckBean = ImSendAckBean(ackMid)

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<ImSendAckBean>) {

    }
}
