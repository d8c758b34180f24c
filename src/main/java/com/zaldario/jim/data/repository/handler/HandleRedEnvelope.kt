/*
 * Records an incoming red-envelope message. The JSON is parsed into
 * MessageBaseBean<RedEnvelopeBean> and mapped to an ImMessageEntity, which is stored and its chat
 * refreshed through HandleSendMsg; the envelope's assigned receivers are then written as separate
 * rows. The suspend override passes an offline flag of 0, while the overload lets callers pass
 * their own flag, which is forwarded unchanged to HandleSendMsg.addMsg. A message whose mid is
 * already stored is not added again, but its receiver rows are still inserted.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.RedEnvelopeBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.db.entity.ImMsgRedEnvelopeReceiverEntity

object HandleRedEnvelope : IHandle {

    /**
     * 红包入账
     */
    override suspend fun doAction(message: String) {
        doAction(message, 0)
    }


    fun doAction(message: String, isOffLineMsg: Int? = 0) {
        // Gson can return null here, for example on empty input; doAddRedEnvelope accepts a null
        // bean.
        doAddRedEnvelope(
            GsonUtil.getInstance().fromJson(
                message,
                object : TypeToken<MessageBaseBean<RedEnvelopeBean>>() {}.type
            ),
            isOffLineMsg
        )
    }

    fun doAddRedEnvelope(bean: MessageBaseBean<RedEnvelopeBean>?, isOffLineMsg: Int? = 0) {
        val msg: ImMessageEntity? = transMessage(bean)
        // A null result means the bean was null or its mid already exists, so neither the message
        // nor the chat is touched.
        if (msg != null) {
            HandleSendMsg.addMsg(msg, isOffLineMsg)
            HandleSendMsg.updateChat(msg.chatId)
        }
        // Runs whether or not the message was new, so receivers are also inserted for a repeated
        // mid.
        insertReceivers(bean)
    }


    /**
     * 这里就是针对该红包，如果为个邮，即条数为一条；如果为群红包，那么就是会有多条
     */
    private fun insertReceivers(bean: MessageBaseBean<RedEnvelopeBean>?) {
        val redpkAssignUserList = bean?.body?.redpkAssignUserList
        val list: ArrayList<ImMsgRedEnvelopeReceiverEntity> = ArrayList()
        redpkAssignUserList?.let {
            for (assign in it) {
                // Each row repeats the header mid and the envelope's redpkId, so a group envelope
                // assigned to three users gives three rows that differ only in receiver uid and
                // name.
                val entity = ImMsgRedEnvelopeReceiverEntity(
                    mid = "${bean?.header?.mid}",
                    redEnvelopeId = "${bean?.body?.redpkId}",
                    receiverUid = "${assign.uid}",
                    receiverName = assign.name
                )
                list.add(entity)
            }
        }
        // Called even when no receivers are listed, passing an empty list.
        IMDatabase.get().imRedReceiverDao().insert(list)
    }

    private fun transMessage(msgObj: MessageBaseBean<RedEnvelopeBean>?): ImMessageEntity? {
        if (msgObj != null) {
            val entity = ImMessageEntity()
            val imMessageDao = IMDatabase.get().imMessageDao()
            // Looking up the mid first stops a re-delivered push from storing the same message
            // twice.
            val query = imMessageDao.queryMessageMid("${msgObj.header?.mid}")
            if (query != null) {
                return null
            }

            entity.mid = "${msgObj.header?.mid}"
            entity.chatId = msgObj.body?.chatId
            entity.senderUid = "${msgObj.header?.uid}"
            entity.senderDid = "${msgObj.header?.did}"
            entity.senderName = "${msgObj.header?.name}"
            entity.type = msgObj.body?.type
            // Local time is stamped when the push is handled, while the server time and order come
            // from the header.
            entity.localSendTime = System.currentTimeMillis()
            entity.serverSendTime = msgObj.header?.time
            entity.serverSendOrder = msgObj.header?.order
            entity.sendState = 2
            entity.redEnvelopeId = msgObj.body?.redpkId
            entity.redEnvelopeType = msgObj.body?.redpkType
            entity.redEnvelopeStatus = msgObj.body?.redpkStatus
            entity.redEnvelopeSendTime = msgObj.body?.sendTime
            entity.redEnvelopeSendType = msgObj.body?.sendType
            entity.desc = msgObj.body?.desc
            // The amount is converted with toFloat; a missing totalMoney stays null.
            entity.totalMoney = msgObj.body?.totalMoney?.toFloat()
            entity.targetsNum = msgObj.body?.targetsNum
            return entity
        } else {
            return null
        }
    }

}
