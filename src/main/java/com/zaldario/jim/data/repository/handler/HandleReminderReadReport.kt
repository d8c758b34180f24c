/*
 * Handles an incoming reminder read-report message. It parses the JSON into a typed bean and
 * stores the report row. It marks the reminder handled (state 2) when the reporter matches the
 * logged-in user, and posts a reminder-change event with code 3. If the report's chat is open, it
 * refreshes the reminder's own message. It then writes a type-5 notice message into the chat,
 * updates the chat's dbTime and posts a chat-change event. All of this runs on Dispatchers.IO
 * inside doReminderReadReport, and generateReminderMsg runs its DAO calls on whatever thread calls
 * it.
 */
package com.zaldario.jim.data.repository.handler

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.Hchat
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyReminderReadReportBean
import com.zaldario.jim.data.bean.ReminderInfoBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.buskey.DataBusReminderNotify
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.db.entity.ImReminderReadReportEntity
import com.zaldario.jim.data.pojo.ImMessageNoticePojo
import com.zaldario.jim.data.repository.MessageChangeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 提醒已读回执：保存回执，若为登陆用户自己已读则将提醒状态改为已处理，在会话中生成消息体，设置会话为有效，更新会话到时间最新位置
object HandleReminderReadReport : IHandle {

    /**
     * The anonymous TypeToken keeps the generic body type, so Gson builds a
     * MessageBodyReminderReadReportBean instead of a plain map.
     */
    override suspend fun doAction(message: String) {
        doReminderReadReport(
            GsonUtil.getInstance().fromJson<MessageBaseBean<MessageBodyReminderReadReportBean>>(
                message,
                object : TypeToken<MessageBaseBean<MessageBodyReminderReadReportBean>>() {}.type
            )
        )
    }

    suspend fun doReminderReadReport(bean: MessageBaseBean<MessageBodyReminderReadReportBean>?) {
        withContext(Dispatchers.IO){
            val reporterUid: String? = bean?.header?.uid
            val reminderId: String? = bean?.body?.reminderId
            val chatId: String? = bean?.body?.chatId
            // A missing header time falls back to the device clock; this value becomes both the
            // notice's send time and its order key.
            val serverTime: Long = bean?.header?.time ?: System.currentTimeMillis()

            // transToEntity returns null only when the whole bean is null, so storing, marking and
            // the reminder broadcast are skipped only in that case.
            transToEntity(bean)?.let {
                IMDatabase.get().imReminderReadReportDao().insert(it)

                // TextUtils.equals also returns true when both values are null, so a missing login
                // user together with a missing header uid takes this branch too.
                if (TextUtils.equals(ImConst.loginUserInfo?.userId, reporterUid)) {
                    IMDatabase.get().imReminderDao()
                        .updateRemindersHandleState(2, reminderId.toString())
                }

                // 发送提醒广播提醒已更改数据库
                DataBus
                    .with(DataBusReminderNotify::class.java.simpleName, true)
                    .postValue(
                        DataBusReminderNotify(
                            3,
                            ReminderInfoBean(reminderId = reminderId.toString())
                        )
                    )
            }

            // This applies only when the report's chat is the active one, and needs a stored
            // reminder with a non-empty reminderId and mid.
            if (TextUtils.equals(chatId, Hchat.instance.activeChatId)) {
                IMDatabase.get().imReminderDao().getReminder(reminderId.toString())?.let {
                    if (!TextUtils.isEmpty(it.reminderId) && !TextUtils.isEmpty(it.mid)) {
                        MessageChangeRepository.notifyMessage(it.mid!!)
                    }
                }
            }

            // 生成消息提示
            generateReminderMsg(bean, serverTime)

            // 更改会话有效
            IMDatabase.get().imChatDao().updateDbTime(chatId, System.currentTimeMillis())

            // 发送会话更改广播，已更新最新消息位置
            DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
        }
    }

    // 会话生成“对方/自己已读消息” 提示
    fun generateReminderMsg(bean: MessageBaseBean<MessageBodyReminderReadReportBean>?, serverTime: Long?) {
        // Nothing is written when the reminder is not in the local table, and extras stays empty
        // for any action other than "reminderReadReport".
        val action = bean?.header?.action
        val reminderId = bean?.body?.reminderId
        val reminder = IMDatabase.get().imReminderDao().getReminder(reminderId.toString())

        var extras: String? = ""

        if (reminder != null) {
            when (action) {
                "reminderReadReport" -> {
                    // An empty uid or the logged-in user's uid means we read it: the original
                    // message's handle state becomes 2 and the text names the sender. Otherwise
                    // the text names the reporter.
                    extras = if (TextUtils.isEmpty(bean.header?.uid) || TextUtils.equals(bean.header?.uid, ImConst.loginUserInfo?.userId)) {
                        reminder.mid?.let {
                            IMDatabase.get().imMessageDao()
                                .updateHandleState(it, 2)
                        }
                        JvtdRes.getString(R.string.who_have_you_read_wang, reminder.senderName)
                    } else {
                        JvtdRes.getString(R.string.who_has_read_yours_wang, bean.header?.name)
                    }
                }
            }

            val noticePojo = ImMessageNoticePojo(action.toString(), extras, reminderId.toString())

            // Adding the reporter uid gives each reader their own notice. For example, reminderId
            // "r1" and uid "u9" give "r1" + reminder_tag + "u9", and an empty uid leaves "r1".
            var finalMid: String = reminderId.toString()
            if (!TextUtils.isEmpty(bean?.header?.uid)) {
                finalMid += HandleAddReminder.reminder_tag + bean?.header?.uid
            }

            val content = GsonUtil.getInstance().toJson(noticePojo)

            val entity = ImMessageEntity().apply {
                mid = finalMid
                chatId = reminder.chatId
                type = 5
                this.content = content
                localSendTime = System.currentTimeMillis()
                this.serverSendTime = serverTime
                serverSendOrder = serverTime.toString()
            }
            // The notice is stored first, and then the chat that owns the reminder is refreshed.
            HandleSendMsg.addMsg(entity)

            HandleSendMsg.updateChat(entity.chatId)
        }
    }

    /**
     * This builds the report row and stamps it with the current time. A null bean gives null.
     */
    internal fun transToEntity(msgObj: MessageBaseBean<MessageBodyReminderReadReportBean>?): ImReminderReadReportEntity? {
        return msgObj?.let {
            ImReminderReadReportEntity().apply {
                reminderId = msgObj.body?.reminderId.toString()
                reporterUid = msgObj.header?.uid.toString()
                dbTime = System.currentTimeMillis()
            }
        }

    }
}
