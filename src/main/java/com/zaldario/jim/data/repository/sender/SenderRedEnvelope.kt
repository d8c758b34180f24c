/*
 * Sends a red-envelope message under the "sendRedpkMsg" action. The constructor fields are copied
 * into the body, with the amount converted and a target count read from the chat's member table,
 * and the message is then stored locally through HandleRedEnvelope.doAddRedEnvelope.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.RedEnvelopeBean
import com.zaldario.jim.data.bean.RedEnvelopeReceiveBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.repository.handler.HandleRedEnvelope

/**
 * 发红包发送类
 */
class SenderRedEnvelope(
    val chatId: String?,
    val chatType: Int,
    val type: Int,
    val sendType: Int,
    val sendTime: Long?,
    val redpkId: String?,
    val redpkType: Int,
    val redpkStatus: Int,
    val totalMoney: Int,
    val desc: String?,
    val redpkAssignUserList: List<RedEnvelopeReceiveBean>?
) : SenderMessageBase<RedEnvelopeBean>() {

    override fun getAction(): String {
        return "sendRedpkMsg"
    }

    override fun getBody(): RedEnvelopeBean {
        // totalMoney is in hundredths and becomes a decimal amount, so 1234 becomes 12.34.
        val money = totalMoney / 100.0
        // The target count is one less than the stored member count: 5 members give 4, and a null
        // count gives -1.
        val redpkNum = (IMDatabase.get().imChatMemberDao().queryChatMemberCount(chatId)?:0) - 1
        return RedEnvelopeBean(
            chatId = chatId,
            chatType = chatType,
            type = type,
            sendType = sendType,
            sendTime = sendTime,
            redpkId = redpkId,
            redpkType = redpkType,
            redpkStatus = redpkStatus,
            totalMoney = money,
            desc = desc,
            targetsNum = redpkNum,
            redpkAssignUserList = redpkAssignUserList
        )
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<RedEnvelopeBean>) {
        HandleRedEnvelope.doAddRedEnvelope(messageBaseBean)
    }
}
