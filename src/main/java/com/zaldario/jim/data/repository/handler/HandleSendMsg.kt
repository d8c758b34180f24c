/*
 * Turns a send-message JSON payload into a stored message row, then refreshes the chat it belongs
 * to, the red envelope receivers and the @ mention records. doAction parses the JSON with Gson and
 * hands the bean to doSendMsg with send state 2. doSendMsg merges the payload into a new or
 * existing row in transMessage, fills defaults and the handle state and inserts it in addMsg, and
 * then recomputes the chat row in updateChat. The mentions are written in a second IO block, which
 * starts only after the first one has finished.
 */
package com.zaldario.jim.data.repository.handler

import android.text.TextUtils

import com.google.gson.reflect.TypeToken
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.Hchat
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodySendMsgBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.db.entity.ImMsgRedEnvelopeReceiverEntity
import com.zaldario.jim.data.db.entity.ImSentAtDetailEntity
import com.zaldario.jim.data.repository.ImAckRepository
import com.zaldario.jim.data.repository.ImChatDealRepository
import com.zaldario.jim.data.repository.ImMemberRepository
import com.zaldario.jim.data.repository.MessageChangeRepository

import kotlinx.coroutines.Dispatchers
import java.util.concurrent.Callable
import kotlinx.coroutines.withContext

object HandleSendMsg:IHandle{
    override suspend fun doAction(message: String) {
        this.doAction(message, 0)
    }

    /**
     * isOffLineMsg 0 also fetches the chat members from the network; 1 and 2 only change how
     * resetHandleState sets the handle flags.
     */
    suspend fun doAction(message: String?, isOffLineMsg: Int = 0) {
        val bean: MessageBaseBean<MessageBodySendMsgBean>? = GsonUtil.getInstance().fromJson<MessageBaseBean<MessageBodySendMsgBean>>(
            message,
            object : TypeToken<MessageBaseBean<MessageBodySendMsgBean>>() {
            }.type
        )

        // Messages arriving here are always stored with send state 2, because transMessage sets it
        // before addMsg runs and addMsg only fills a null state.
        doSendMsg(2, bean, isOffLineMsg)

        // When bean is null, null is compared with activeChatId, so this also passes when no chat
        // is active.
        if (bean?.body?.chatId == Hchat.instance.activeChatId) {
            ImAckRepository.updateStartMid(bean?.body?.chatId)
        }
    }

    /**
     * Stores the message, updates its chat and records the @ mentions on the IO dispatcher.
     */
    suspend fun doSendMsg(
        sendState: Int, bean: MessageBaseBean<MessageBodySendMsgBean>?,
        isOffLineMsg: Int = 0
    ) {

        withContext(Dispatchers.IO) {
            val messageRealm = transMessage(sendState, bean)
            if (messageRealm != null) {
                addMsg(messageRealm, isOffLineMsg)
                if (isOffLineMsg == 0) {
                    // Only online messages trigger a member fetch, so a batch of offline messages
                    // causes no network calls here.
                    ImMemberRepository.getMembersNet(messageRealm.chatId)
                }
                updateChat(messageRealm.chatId, bean?.body?.chatType, bean?.header?.name)
            }
            // Only payloads of type 19 or 21 have their assigned receiver list stored.
            if (bean != null && (bean.body?.type == 19 || bean.body?.type == 21)) {
                insertReceivers(bean)
            }
        }
        // This runs after the message row is written, so dealAtReadInfo in updateAt sees the
        // stored message. A null mid becomes the text "null" here.
        withContext(Dispatchers.IO){
            updateAt(bean?.header?.mid.toString(),bean?.body?.at)
        }

    }

    /**
     * Builds one receiver row per assigned user, keyed by the message mid and the red envelope id.
     * When the list is null, an empty list is still passed to insert.
     */
    private fun insertReceivers(bean: MessageBaseBean<MessageBodySendMsgBean>) {
        val receiveList = bean.body?.redpkAssignUserList
        val receivers = ArrayList<ImMsgRedEnvelopeReceiverEntity>()

        receiveList?.forEach {
            val receiver = ImMsgRedEnvelopeReceiverEntity(
                bean.header?.mid.toString(),
                bean.body?.redpkId.toString(),
                it.uid.toString(),
                it.name
            )
            receivers.add(receiver)
        }
        IMDatabase.get().imRedReceiverDao().insert(receivers)
    }


    private fun transMessage(
        sendState: Int,
        msgObj: MessageBaseBean<MessageBodySendMsgBean>?
    ): ImMessageEntity? {
        if (msgObj == null) return null
        // Reusing the stored row keeps every field that is not assigned below. isAtMe is computed
        // only for new rows, so a re-delivered message keeps its earlier flag.
        var message =
            IMDatabase.get().imMessageDao().queryMessageMid(msgObj.header?.mid.toString())
        if (message == null) {
            message = ImMessageEntity()
            message.mid = msgObj.header?.mid.toString()
            message.isAtMe = isAtMe(msgObj.body?.at)
        }
        message.chatId = msgObj.body?.chatId
        message.senderUid = msgObj.header?.uid.toString()
        message.senderName = msgObj.header?.name.toString()
        message.type = msgObj.body?.type
        message.content = msgObj.body?.data
        // The local send time is reset to now on every pass, even for a message already stored.
        message.localSendTime = System.currentTimeMillis()
        message.serverSendTime = msgObj.header?.time
        message.serverSendOrder = msgObj.header?.order
        message.sendState = sendState
        message.targetsNum = msgObj.body?.targetsNum
        // If the read count lookup throws, readNum keeps its previous value, which is null for a
        // new row.
        try {
            message.readNum =
                IMDatabase.get().imReadReportDao().queryMessageReadNum(ImConst.loginUserInfo?.userId.toString(), message.mid)
        }catch (e:Exception){

        }
        message.originalMsgId = msgObj.body?.originalMsgId
        message.repliedMsgId = msgObj.body?.repliedMsgId
        message.repliedMsgSenderName = msgObj.body?.repliedMsgSenderName
        message.repliedMsgData = msgObj.body?.repliedMsgData
        message.repliedMsgType = msgObj.body?.repliedMsgType
        message.repliedReminderId = msgObj.body?.repliedReminderId
        message.repliedReminderData = msgObj.body?.repliedReminderData
        message.repliedReminderType = msgObj.body?.repliedReminderType
        message.repliedReminderSenderName = msgObj.body?.repliedReminderSenderName
        message.redEnvelopeId = msgObj.body?.redpkId
        message.desc = msgObj.body?.desc
        message.redEnvelopeSendType = msgObj.body?.sendType
        message.redEnvelopeSendTime=msgObj.body?.sendTime
        message.redEnvelopeType = msgObj.body?.redpkType
        message.redEnvelopeStatus = msgObj.body?.redpkStatus
        message.totalMoney = msgObj.body?.totalMoney?.toFloat()
        return message

    }

    /**
     * Returns 1 at the first mention whose uid equals the logged-in user id; null or empty lists
     * give 0.
     */
    private fun isAtMe(at: List<MessageChatCfgPicBean>?): Int {

        at?.forEach {
            if (it.uid.equals(ImConst.loginUserInfo?.userId)) {
                return 1
            }
        }
        return 0

    }

    /**
     * Writes one detail row per mention. All rows share the same mid and the current time.
     */
    private fun updateAt(mid: String, at: List<MessageChatCfgPicBean>?) {
        val ats = ArrayList<ImSentAtDetailEntity>()
        at?.forEach {
            val mt = ImSentAtDetailEntity()
            mt.mid = mid
            mt.targetUid = it.uid.toString()
            mt.targetName = it.name.toString()
            mt.dbTime = System.currentTimeMillis()
            ats.add(mt)
        }
        IMDatabase.get().imSentAtDetailDao().insertAll(ats)
        HandleReportMsgRead.dealAtReadInfo(mid)
    }

    /**
     * Messages sent by the logged-in user never count as mentions. Only messages from this device
     * (senderDid equal to ImConst.did) get their order, time and state filled in; those from the
     * user's other devices only default to send state 2.
     */
    fun addMsg(message: ImMessageEntity, isOffLineMsg: Int? = 0) {

        if (TextUtils.equals(message.senderUid, ImConst.loginUserInfo?.userId)) {

            /* if local info
            * */
            message.isAtMe = 0

            if (message.senderDid == ImConst.did) {
                val localLastMessage =
                    IMDatabase.get().imMessageDao().queryLastMessage(message.chatId)

                // A message without a server order takes the order of the chat's last stored
                // message, for example "42", or the current millis when there is none. This lets
                // it be placed next to the latest message.
                if (message.serverSendOrder.isNullOrEmpty()) {
                    if (localLastMessage?.serverSendOrder.isNullOrEmpty())
                        message.serverSendOrder = System.currentTimeMillis().toString()
                    else
                        message.serverSendOrder = "${localLastMessage?.serverSendOrder}"

                }
                if (message.localSendTime == null) {
                    message.localSendTime = System.currentTimeMillis()
                }
                if (message.sendState == null) {
                    // State 0 is given only to messages from this device that have no state yet.
                    message.sendState = 0
                }
            } else {

                if (message.sendState == null) {
                    message.sendState = 2
                }

            }

        }
        // The handle state is set before the insert, so the stored row holds the flags chosen for
        // this delivery.
        resetHandleState(message, isOffLineMsg)

        // The old row is read before the insert, so observers are notified only when an existing
        // message is replaced. An insert failure is logged and swallowed, and the mention read
        // info is still processed below.
        try {
            val oldMsg = IMDatabase.get().imMessageDao().queryMessageMid(message.mid)
            IMDatabase.get().imMessageDao().insert(message)
            if (oldMsg != null) {
                MessageChangeRepository.notifyMessage(message.mid)
            }
        } catch (e: Exception) {
            ZLog.e("消息入库失败", e)
        }
        HandleReportMsgRead.dealAtReadInfo(message.mid)
    }


    private fun resetHandleState(message: ImMessageEntity, isOffLineMsg: Int?=0) {
        // For 1, the flags are reset only when the mid is not stored yet, so a re-delivered
        // offline message keeps its state. For 2, handleState is set to 1 and the play state is
        // kept. Any other value, including 0 and null, resets both flags.
        when (isOffLineMsg) {
            1 -> {
                if (IMDatabase.get().imMessageDao().queryMid(message.mid) == null) {
                    message.handleState = 0
                    message.handlePlayState = 0
                }
            }
            2 -> {
                message.handleState = 1
            }
            else -> {
                message.handleState = 0
                message.handlePlayState = 0
            }

        }

    }

    /**
     * update Chat info
     **/

    fun updateChat(chatId: String?, chatType: Int? = 0, senderName: String? = null) {

        try {
            // The row is read and written back in one transaction, so a change written to it meanwhile
            // (a top time put by the top ack, mute, a name) is not undone by the older copy.
            val written = IMDatabase.get().runInTransaction(Callable {
                // A null chatId is looked up as the text "null".
                var chat = IMDatabase.get().imChatDao().findChatById(chatId.toString())
                val lastMessage = IMDatabase.get().imMessageDao().queryLastMessage(chatId)
                if (chat == null) {
                    chat = ImChatEntity()
                    chat.memberState = 0
                    if (chatType != null) chat.type = chatType
                    if (senderName != null) chat.name = senderName
                    chat.chatId = chatId.toString()
                    chat.notifyState = 0
                    chat.state = 0
                    // A new chat with an empty name is not written, and the method returns before
                    // updating unread counts or posting a change. A null name does not stop it.
                    if (chat.name?.isEmpty() == true) return@Callable false
                }

                // An existing chat without a type takes the payload's chat type; a stored type is
                // never overwritten.
                if (chat.type == null) chat.type = chatType

                if (lastMessage != null) {
                    chat.lastShow = ImChatDealRepository.getChatLastShow(chat, lastMessage)
                    // The chat's sort time follows the server time of its newest message.
                    chat.dbTime = lastMessage.serverSendTime
                }
                chat.haveAtMe = buildIsAtMe(chat)
                chat.unReadTarget = buildUnReadTarget(chat.type, lastMessage)
                IMDatabase.get().imChatDao().insert(chat)
                true
            })
            // Unread counts and listeners are updated only when the chat row was actually written.
            if (!written) return
            ImAckRepository.updateUnRead(chatId)
            // Posts a change event so chat list observers reload.
            DataBus.with(DataBusChatChange::class.java.simpleName, false)
                .postValue(DataBusChatChange())
        } catch (e: Exception) {
            ZLog.e("更新会话状态", e)
        }
    }

    /**
     * For a single chat whose last message was sent by the current user:
     * 0 unread / 1 read, or 2 unplayed / 3 played for message types 2, 3 and 4; null otherwise.
     */

    private fun buildUnReadTarget(type: Int?, lastMessage: ImMessageEntity?): Int? {
        val lastSendTargetUid: String? = lastMessage?.senderUid
        if (type == 0 && lastMessage != null && lastSendTargetUid == ImConst.loginUserInfo?.userId.toString()) {
            // System-like types 5 and 16, deleted messages and messages with send state 3 show no
            // read marker.
            if (lastMessage.type == 5
                || lastMessage.type == 16
                || lastMessage.deleteMsg == 1
                || lastMessage.sendState == 3
            ) {
                return null
            }
            val reportInfo =
                IMDatabase.get().imReadReportDao().queryMessageTarget(ImConst.loginUserInfo?.userId.toString(), lastMessage.mid)
            val playInfo =
                IMDatabase.get().imPlayReportDao().queryMessageTarget(ImConst.loginUserInfo?.userId.toString(), lastMessage.mid)
            // Types 2, 3 and 4 use the play report: for example, a type 3 message with a play
            // record gives 3 and one without gives 2. Every other type uses the read report and
            // gives 1 or 0.
            when (lastMessage.type) {
                3 -> {
                    return if (playInfo != null) {
                        3
                    } else {
                        2
                    }
                }
                2 -> {
                    return if (playInfo != null) {
                        3
                    } else {
                        2
                    }
                }
                4 -> {
                    return if (playInfo != null) {
                        3
                    } else {
                        2
                    }
                }
                else -> {

                    return if (reportInfo != null) {
                        1
                    } else {
                        0
                    }
                }
            }

        }
        return null

    }

    /**
     * Returns 1 when the chat has messages that mention the current user, else 0.
     * */
    private fun buildIsAtMe(entity: ImChatEntity): Int {
        // A null count is treated like zero, which gives 0.
        val countAt = IMDatabase.get().imMessageDao().queryCountAtMe(entity.chatId)
        if (countAt != null && countAt > 0) {
            return 1
        } else {
            return 0
        }
    }
}
