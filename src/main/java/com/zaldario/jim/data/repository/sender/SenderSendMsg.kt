/*
 * Sends a plain or reply chat message. The action is "replyMsg" when replyMsg is given and
 * "sendMsg" otherwise. For replies, the body also carries fields copied from the replied message.
 * The local copy is saved through the shared send handler, and the server's ack JSON later updates
 * that message's target count, time, order and a state of 2.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.AckSendMsgBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodySendMsgBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.handler.HandleSendMsg

class SenderSendMsg(
    val chatId: String?,
    val chatType: Int?,
    val type: Int?,
    val data: String?,
    val at: List<MessageChatCfgPicBean> = listOf(),
    val replyMsg: ImInfoItemPojo? = null
) : SenderMessageBase<MessageBodySendMsgBean>() {
    override fun getAction(): String {
        return if (replyMsg == null) {
            // 发送普通消息
            "sendMsg"
        } else {
            // 发送回复消息
            "replyMsg"
        }
    }

    override fun getBody(): MessageBodySendMsgBean {
        // The recipient count is the member count minus one, so 5 members give targetsNum 4, and a
        // null count gives -1.
        val maxMsgCount = IMDatabase.get().imChatMemberDao().queryChatMemberCount(chatId)

        return MessageBodySendMsgBean(
            chatId = chatId,
            data = data,
            targetsNum = (maxMsgCount ?: 0) - 1,
            type = type,
            chatType = chatType,
            at = at,
            originalMsgId = if (replyMsg?.originalMsgId.isNullOrEmpty()) replyMsg?.mid else replyMsg?.originalMsgId,
            repliedMsgId = replyMsg?.mid,
            repliedMsgSenderName = replyMsg?.senderName,
            repliedMsgData = replyMsg?.content,
            repliedMsgType = replyMsg?.type,
        )
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageBodySendMsgBean>) {
        HandleSendMsg.doSendMsg(0, messageBaseBean)
    }

    override fun processAck(ack: String) {
        Companion.processAck(ack)
    }

    companion object {
        /**
         * Lives on the companion so ack JSON can be applied without an instance; JSON that parses
         * to null writes nothing.
         */
        fun processAck(ack: String?) {
            // 发消息后更新本地消息
            val ackSendMsgBean = GsonUtil.instance.fromJson(ack, AckSendMsgBean::class.java)
            ackSendMsgBean?.let { msgBean ->
                if (msgBean.targetsNum == null) {
                    msgBean.targetsNum = 1
                }
                IMDatabase.get().imMessageDao().updateAckSendMsg("${msgBean.mid}", msgBean.targetsNum,
                    msgBean.time, msgBean.order, 2)
            }
        }
    }

}
