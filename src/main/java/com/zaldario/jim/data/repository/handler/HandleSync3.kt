/*
 * Applies a sync payload of chats and offline messages to the local database. doAction parses the
 * JSON into a MessageBaseBean of MessageBodySync3Bean. doSync3 then writes each chat row and
 * passes its last message, reminder, readers, players and expressions through dealLastMsgIntoDb,
 * which hands messages to ImMessageCenter.onMessage. Offline messages follow, then chats missing
 * from the payload go to updateChatWhereNotIn, and DataBus events announce the change. Separately,
 * dealPreMid polls stored messages that carry a preMid and either clears the marker or fetches the
 * surrounding history from the server.
 */
package com.zaldario.jim.data.repository.handler

import android.text.TextUtils
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zaldario.common.JvtdRes
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.Hchat
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodySync3Bean
import com.zaldario.jim.data.bean.MessageChatBean
import com.zaldario.jim.data.bean.MessageChatLastMsgBean
import com.zaldario.jim.data.bean.ImHistoryMessageBean
import com.zaldario.jim.data.bean.RedEnvelopeReceiveBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.db.entity.ImMessageExpressionEntity
import com.zaldario.jim.data.db.entity.ImMsgRedEnvelopeReceiverEntity
import com.zaldario.jim.data.db.entity.ImReadReportEntity
import com.zaldario.jim.data.db.entity.ImReminderReadReportEntity
import com.zaldario.jim.data.bean.MessageExpressionBean
import com.zaldario.jim.data.repository.ImMessageCenter
import com.zaldario.jim.data.repository.ImSendCenter
import com.zaldario.jim.data.repository.sender.SenderFetchRelative
import com.zaldario.resource.buskey.DataBusReloadSync4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HandleSync3: IHandle {
    override suspend fun doAction(message: String) {
        val bean = GsonUtil.getInstance().fromJson<MessageBaseBean<MessageBodySync3Bean>>(
            message,
            object : TypeToken<MessageBaseBean<MessageBodySync3Bean>>() {}.type
        )
        // A null parse result still reaches doSync3: no chats are written, but
        // updateChatWhereNotIn runs with an empty list and the change event is still posted.
        doSync3(bean)
    }

    private suspend fun doSync3(bean: MessageBaseBean<MessageBodySync3Bean>?) {
        withContext(Dispatchers.IO) {
            // Collects every synced chat id in payload order; the same list drives
            // updateChatWhereNotIn and the active-chat check below.
            val chatIds = arrayListOf<String>()
            bean?.body?.chats?.forEach {
                chatIds.add(it.chatId.toString())
                // Each chat row is written before its last message is handled: that handling
                // rewrites the row with the message it shows, which a later write of the row undid.
                transSelfChat(it)
                IMDatabase.get().imChatDao().insert(transToEntity(it))

                // Runs after the chat row is inserted, so whatever onMessage stores for this chat
                // lands on an existing row.
                dealLastMsgIntoDb(it.chatId, it?.lastMsg)
            }

            // dealOfflineMsgIntoDb returns only after all its child coroutines finish, so offline
            // messages are stored before dealPreMid is started.
            bean?.body?.offlineMsgs?.let { dealOfflineMsgIntoDb(it) }
            // Launched in its own MainScope, so doSync3 does not wait for the preMid scan and
            // carries on with the cleanup and events below.
            MainScope().launch(Dispatchers.IO) {
                dealPreMid()
            }

            // The DAO applies its update to every stored chat whose id is not in this payload.
            IMDatabase.get().imChatDao().updateChatWhereNotIn(chatIds)

            DataBus.with(DataBusChatChange::class.java.simpleName, false)
                .postValue(DataBusChatChange())

            // The label lets the search stop at the first id matching the active chat, so at most
            // one reload event is posted.
            run breaking@ {
                chatIds.forEach {
                    if (it == Hchat.instance.activeChatId) {
                        DataBus.with(DataBusReloadSync4::class.java.simpleName, false)
                                .postValue(DataBusReloadSync4(it))
                        return@breaking
                    }
                }
            }
        }
    }

    private suspend fun dealOfflineMsgIntoDb(offlineMsgs: List<MessageBaseBean<JsonObject>?>) {
        withContext(Dispatchers.IO) {
            offlineMsgs.forEach { msgBean ->
                launch(Dispatchers.IO) {
                    // Each offline message is turned back into JSON and handed to onMessage with
                    // state 2; their relative order is not fixed because each runs in its own
                    // coroutine.
                    ImMessageCenter.onMessage(GsonUtil.getInstance().toJson(msgBean), 2)
                }
            }
        }
    }

    /**
     * Returns 2 when the input is 1 and the logged-in user is among the readers; otherwise returns
     * the input unchanged. Example: (1, [x, self]) gives 2, (1, [x]) gives 1, (2, anything) gives
     * 2.
     */
    private fun checkHandleState(isOffLineMsg: Int, msgReaders: List<String>?): Int {
        var isOff = isOffLineMsg
        // 如果是离线消息，并且self的uid在消息读者中，则更新为在线消息，确保正确更新聊天空间的数据
        if (isOff == 1 && msgReaders != null) {
            msgReaders.forEach {
                if (it == ImConst.loginUserInfo?.userId) { // 若自己uid在消息读者中，则视为未离线消息，可正常更新聊天空间
                    isOff = 2
                    return@forEach
                }
            }
        }
        return isOff
    }

    /**
     * Called from doSync3 with the default state 2 and from dealFetchRelative for fetched history.
     * Steps run in order: message, reminder with its read reports, players, readers, then
     * expressions.
     */
    suspend fun dealLastMsgIntoDb(chatId: String?, lastMsg: MessageChatLastMsgBean?, isOffLineMsg: Int = 2) {

        withContext(Dispatchers.Default) {
            lastMsg?.msg?.let {
                // The message is stored with the possibly upgraded state, so an offline message
                // the user already read is handled as online.
                ImMessageCenter.onMessage(GsonUtil.getInstance().toJson(it), checkHandleState(isOffLineMsg, lastMsg.msgReaders))
            }
            lastMsg?.reminder?.let { reminder -> // 保存强提醒信息
                if (!lastMsg.reminderReaders.isNullOrEmpty()) { // 保存强提醒阅读报告
                    val list = arrayListOf<ImReminderReadReportEntity>()
                    lastMsg.reminderReaders.forEach {
                        list.add(ImReminderReadReportEntity().apply {
                            // A missing body or reminderId becomes the string "null" through
                            // toString.
                            reminderId = reminder.body?.reminderId.toString()
                            reporterUid = it
                            dbTime = System.currentTimeMillis()
                        })
                    }
                    IMDatabase.get().imReminderReadReportDao().insert(list)

                    ZLog.d("sync-dealLastMsgIntoDb 保存接收的Reminder阅读报告")

                    // 别人发的强提醒中包含自己，就更新Reminder的阅读状态为已读
                    if (reminder.header?.uid.toString() != ImConst.loginUserInfo?.userId) {
                        if (lastMsg.reminderReaders.contains(ImConst.loginUserInfo?.userId)) {
                            // State 2 marks the reminder as read, and only reminders sent by
                            // someone else change.
                            IMDatabase.get().imReminderDao().updateRemindersHandleState(
                                2,
                                reminder.body?.reminderId
                            )
                            ZLog.d("sync-dealLastMsgIntoDb 别人发的强提醒中包含自己，就更新Reminder的阅读状态为已读")

                        }
                    }
                }

                // Runs whether or not reminder readers exist; the flag uses the caller's
                // isOffLineMsg, not the value from checkHandleState.
                HandleAddReminder.saveReminderInfoInDB(reminder, isOffLineMsg == 2)
            }
            // 保存播放信息
            if (lastMsg?.msgPlayers != null) {
                // The mid comes from the last message header; without a message, toString passes
                // the string "null" on to the play report.
                addMessagePlayer(lastMsg.msg?.header?.mid, lastMsg.msgPlayers, chatId)
            }
            // 保存阅读信息
            if (lastMsg?.msgReaders != null) {
                addMessageReader(lastMsg.msg?.header?.mid, lastMsg.msgReaders)
            }
            // 保存表情信息
            if (lastMsg?.msgExpressions != null) {
                addMessageExpression(chatId, lastMsg.msgExpressions)
            }
        }
    }

    /**
     * Builds one receiver row per bean with ids turned into strings and inserts them in a single
     * batch call.
     */
    private fun insertReceivers(mid: String?, list: List<RedEnvelopeReceiveBean>) {
        val receivers = arrayListOf<ImMsgRedEnvelopeReceiverEntity>()
        list.forEach {
            receivers.add(
                ImMsgRedEnvelopeReceiverEntity(
                    mid.toString(),
                    it.redEnvelopeId.toString(),
                    it.uid.toString(),
                    it.name
                )
            )
        }
        IMDatabase.get().imRedReceiverDao().insert(receivers)
    }

    /**
     * Starts from the stored row when there is one, so fields not set here keep their values; a
     * new row takes dbTime from the chat's createTime.
     */
    private fun transToEntity(bean: MessageChatBean): ImChatEntity {
        var data = IMDatabase.get().imChatDao().findChatById(bean.chatId.toString())
        if (data == null) {
            data = ImChatEntity()
            data.dbTime = bean.chatCfg_2?.createTime
        }
        data.chatId = bean.chatId.toString()
        data.name = getChatName(bean)
        data.pic = bean.chatCfg_2?.pic
        data.type = bean.chatCfg_2?.type
        data.bpId = bean.chatCfg_2?.ownerId
        data.topTime = bean.userCfg_2?.topTime
        data.unreadNum = bean.unreadNum
        data.notifyState = bean.userCfg_2?.notifyStatus
        data.state = bean.chatCfg_2?.status
        // memberState is reset to 0 on every sync regardless of the stored value.
        data.memberState = 0
        data.forbidenStatus = bean.userCfg_2?.forbidenStatus
        data.groupType = bean.chatCfg_2?.groupType
        data.createTime = bean.chatCfg_2?.createTime

        // Reads the newest stored message before this chat's last message is handled, so dbTime
        // reflects messages saved earlier; with none stored, dbTime keeps its previous or
        // createTime value.
        getNewTime(bean.chatId.toString())?.let {
            data.dbTime = it
        }

        // With unread messages the start point is the last message's preMid; otherwise it is the
        // last message's own mid. Example: unreadNum 3 gives preMid, unreadNum 0 gives the mid.
        data.startMid = if (bean.unreadNum != 0) {
            bean.lastMsg?.preMid
        } else {
            bean.lastMsg?.msg?.header?.mid
        }

        return data
    }

    // 两个头像都是自己时，会话类型改为6（与自己的会话）
    private fun transSelfChat(bean: MessageChatBean) {
        // Changes the bean in place, and doSync3 calls it before transToEntity, so getChatName
        // already sees type 6 for a chat with oneself.
        if (!TextUtils.isEmpty(bean.chatCfg_2?.pic)) {
            if (bean.chatCfg_2?.pics?.size == 2
                && bean.chatCfg_2?.pics?.get(0)?.uid == ImConst.loginUserInfo?.userId
                && bean.chatCfg_2?.pics?.get(1)?.uid == ImConst.loginUserInfo?.userId
            ) {
                bean.chatCfg_2?.type = 6
            }
        }
    }

    private fun getNewTime(chatId: String): Long? {
        val lastMsg = IMDatabase.get()?.imMessageDao()?.queryLastMessage(chatId)
        if (lastMsg != null) {
            return lastMsg.serverSendTime
        }
        return null
    }

    private fun getChatName(bean: MessageChatBean): String? {
        var name = bean.chatCfg_2?.name
        // Type 6 uses the localized self-chat label with the user's full name; type 0 takes the
        // other participant's name from pics.
        if (bean.chatCfg_2?.type == 6) {
            name = JvtdRes.getString(R.string.self_and_name, ImConst.loginUserInfo?.userFullName)
        } else if (bean.chatCfg_2?.type == 0) {
            name = getPrivateChatNameByPic(bean)
        }

        // Falls back to the first pic's name when the derived name is null or empty; it stays
        // null if pics is an empty list.
        if (name.isNullOrEmpty()) {
            name = bean.chatCfg_2?.pics?.firstOrNull()?.name
        }

        return name
    }

    /**
     * Returns "" rather than null when there is no pic, no pics, or only the user's own entries,
     * and getChatName then falls back to the first pic's name. Example: pics [self, Bob] gives
     * Bob; [self, self] gives "".
     */
    private fun getPrivateChatNameByPic(bean: MessageChatBean): String? {
        if (TextUtils.isEmpty(bean.chatCfg_2?.pic)) {
            return ""
        }

        if (bean.chatCfg_2?.pics == null || bean.chatCfg_2?.pics!!.isEmpty()) {
            return ""
        }

        val selfUid = ImConst.loginUserInfo?.userId
        bean.chatCfg_2?.pics?.forEach {
            if (!TextUtils.equals(selfUid, it.uid)) {
                return it.name
            }
        }
        return ""
    }

    private fun addMessageExpression(chatId: String?, msgExpressions: List<MessageExpressionBean>?) {
        msgExpressions?.forEach {
            addExpression(chatId, it)
        }
    }

    /**
     * One read report row per reader, all with the same mid; an empty reader list still calls
     * insert, with an empty list.
     */
    private fun addMessageReader(mid: String?, msgReaders: List<String>?) {
        val list = arrayListOf<ImReadReportEntity>()
        msgReaders?.forEach {
            list.add(ImReadReportEntity().apply {
                this.mid = mid.toString()
                this.reporterUid = it
                this.dbTime = System.currentTimeMillis()
            })
        }

        IMDatabase.get().imReadReportDao().insert(list)
    }

    private fun addMessagePlayer(mid: String?, msgPlayers: List<Any>?, chatId: String?) {
        msgPlayers?.forEach {
            // Each player entry is passed as its toString form, with the current time as the
            // report time.
            HandlePlayReport.dealReport(mid.toString(), it.toString(), System.currentTimeMillis(), chatId.toString())
        }
    }

    /**
     * One insert per expression; chatId comes from the synced chat, not from the expression bean.
     */
    private fun addExpression(chatId: String?, expressions: MessageExpressionBean?) {
        val data = ImMessageExpressionEntity().apply {
            expMid = expressions?.expMsgId.toString()
            mid = expressions?.msgId.toString()
            senderUid = expressions?.senderId
            senderName = expressions?.senderName
            content = expressions?.content
            createTime = expressions?.createTime
            this.chatId = chatId.toString()
            dbTime = System.currentTimeMillis()
        }
        IMDatabase.get().imMessageExpressionDao().insert(data)
    }

    /**
     * Handles every message that still has a preMid, then waits one second and queries again; it
     * stops only when the query returns null or an empty list.
     */
    private suspend fun dealPreMid() {
        withContext(Dispatchers.IO) {
            val messageBeans = IMDatabase.get().imMessageDao().queryMessagePreMid()
            messageBeans?.forEach {
                dealQueryPreMid(it)
            }

            if (messageBeans.isNullOrEmpty()) return@withContext

            delay(1 * 1000)
            dealPreMid()
        }
    }

    private suspend fun dealQueryPreMid(message: ImMessageEntity) {
        withContext(Dispatchers.IO) {
            // If the preMid message is already stored, the gap is closed and only the marker is
            // cleared; otherwise the history around preMid is requested.
            val entity = IMDatabase.get().imMessageDao().queryMid(message.preMid.toString())
            if (entity != null) {
                IMDatabase.get().imMessageDao().clearPreMid(message.mid)
            } else {
                dealFetchRelative(message.chatId, message.preMid, message.mid)
            }
        }
    }

    private suspend fun dealFetchRelative(chatId: String?, preMid: String?, mid: String?) {
        // The request carries the chat id, the preMid and the two counts 10 and 10; the callback
        // parses the reply as ImHistoryMessageBean.
        ImSendCenter.sendMessage(
            SenderFetchRelative(
                chatId,
                preMid,
                10,
                10
            )
        ) { data ->
            val messageBean = GsonUtil.getInstance().fromJson(data, ImHistoryMessageBean::class.java)
            // The reply is handled in a fresh coroutine on IO, and the marker on mid is cleared on
            // every path: no reply bean, no msgs, or after all fetched messages are stored.
            MainScope().launch(Dispatchers.IO) {
                if (messageBean == null) {
                    IMDatabase.get().imMessageDao().clearPreMid(mid)
                    return@launch
                }
                val list = messageBean.msgs
                if (list == null) {
                    IMDatabase.get().imMessageDao().clearPreMid(mid)
                    return@launch
                }
                list?.forEach {
                    // Fetched messages go through dealLastMsgIntoDb with the default state 2, so
                    // their readers, players and expressions are stored the same way as a sync's
                    // last message.
                    dealLastMsgIntoDb(chatId, it)
                }

                IMDatabase.get().imMessageDao().clearPreMid(mid)
            }
        }
    }
}
