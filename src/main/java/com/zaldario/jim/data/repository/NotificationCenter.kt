/*
 * Turns raw JSON push payloads into user-facing alerts: DataBusNotification posts, vibration or
 * ring cues, and meeting floating windows. The message and reminder paths parse the payload with
 * Gson and look up the chat row in IMDatabase. They drop messages sent by the logged-in user,
 * refresh unread counts for chats that are not open, and apply the chat's notifyState. Chats that
 * are not open get a banner, while the open chat gets only a cue. The meeting paths may wake the
 * screen, then query ImRepository on IO before switching to Main to show a toast, banner or
 * window.
 */
package com.zaldario.jim.data.repository

import android.content.Context
import android.os.PowerManager
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.imview.emoji.EmojiResource
import com.zaldario.jim.Hchat
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.VibrationType
import com.zaldario.jim.base.utils.VibrationUtil
import com.zaldario.jim.data.bean.MeetNotificationBean
import com.zaldario.jim.data.bean.MessageAddGroupMeetMembersResBean
import com.zaldario.jim.data.bean.MessageAddMeetMemberResBean
import com.zaldario.jim.data.bean.MessageAddOrSendReminderBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodySendMsgBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.bean.MessageMeetOnLineNumBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.repository.handler.HandleSendMsg
import com.zaldario.jim.ui.meet.floating.FloatMeetManager
import com.zaldario.jim.ui.reminder.float_.FloatViewManager
import com.zaldario.resource.buskey.DataBusNotification
import com.zaldario.ui.toast.JvtdToast
import com.yhao.floatwindow.FloatWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 语音通话/视频通话 面对面语音会议
 * 消息中心
 * 0 ：本地（本地通知）
 * 1 ：离线推送（个推离线推送）
 */
const val MEET_LOCAL_NOTIFICATION = 0

/**
 * The two entry points below compare isOffLineMsg with the literal 0, not with these constants, so
 * changing these values does not change which payloads they handle.
 */
const val MEET_OFF_LINE_NOTIFICATION = 1

/**
 * 消息通知分发中心
 */
object NotificationCenter {

    //更新 聊天 未读数
    private fun updateChatUnReadCount(chatBean :ImChatEntity) {
        // Only chats other than the one on screen get HandleSendMsg.updateChat.
        if (Hchat.instance.activeChatId != chatBean.chatId) {
            HandleSendMsg.updateChat(chatBean.chatId)
        }
    }

    /**
     * 消息通知
     * @param text String
     * @param isOffLineMsg Int
     */
    fun showMessageNotification(text: String, isOffLineMsg: Int = 0) {
        // Any isOffLineMsg other than 0 returns without doing anything.
        if (isOffLineMsg == 0) {
            // The anonymous TypeToken keeps the generic body type, so Gson fills in a
            // MessageBodySendMsgBean and not a plain map.
            val messageBean = GsonUtil.instance.fromJson<MessageBaseBean<MessageBodySendMsgBean>>(
                text,
                object : TypeToken<MessageBaseBean<MessageBodySendMsgBean>>() {}.type
            )

            var isAt = false

            val cid = messageBean?.body?.chatId

            val messageType = messageBean?.body?.type
            val chatType = messageBean?.body?.chatType
            val content = StringBuilder()
            // If cid is null or no local chat row exists, chatBean is null and the method ends
            // with no banner and no cue.
            val chatBean = IMDatabase.get().imChatDao()
                .findChatById(cid)
            // Read before updateChatUnReadCount is called below; a null total becomes 0.
            val unreadTotal = IMDatabase.get().imChatDao().queryTotalUnReadNum() ?: 0
            if (chatBean != null) {
                if (messageBean?.header?.uid == ImConst.loginUserInfo?.userId) return
                // This runs before the notifyState check, so muted chats still get their unread
                // count refreshed even when no alert follows.
                updateChatUnReadCount(chatBean)
                // Any notifyState other than 0 counts as muted. A muted chat continues only if
                // isAtMe finds the user in the at list.
                if (chatBean.notifyState != 0) {
                    // 免打扰时只有@了自己才继续
                    val at = messageBean?.body?.at
                    isAt = isAtMe(at)
                    if (!isAt) {
                        return
                    }
                }
                when {
                    Hchat.instance.activeChatId != cid -> {
                        // 不是激活的会话窗口
                        when (messageType) {
                            // For messageType 0, lastShow passes through transMessage, which
                            // strips emoji tags that have no resource. Other types use lastShow as
                            // stored.
                            0 -> {
                                content.append(transMessage("${chatBean.lastShow}"))
                            }
                            else -> {
                                content.append(chatBean.lastShow)
                            }
                        }

                        // If lastShow is empty, or holds only stripped emoji tags, nothing is
                        // posted.
                        if (content.isEmpty()) return
                        val notification =
                            DataBusNotification(
                                "$cid",
                                "${chatBean.name}",
                                content.toString(),
                                chatBean.unreadNum,
                                0,
                                unreadTotal
                            )
                        if (content.isNotEmpty()) {
                            // Chat types 0, 1, 2, 3 and 6 post the notification with type 0. Any
                            // other chatType, including null, is switched to type 2 first.
                            if (chatType !in listOf(0, 6, 1, 2, 3)) {
                                notification.type = 2
                                DataBus.with(DataBusNotification::class.java.simpleName, false).postValue(notification)
                            } else {
                                DataBus.with(DataBusNotification::class.java.simpleName, false).postValue(notification)
                            }
                        }
                    }
                    else -> {
                        // The same chat-type split picks the cue for the open chat. Unlisted types
                        // use WORK_NOTIFICATION, messageType 19 uses RED, and all others use
                        // MESSAGE.
                        if (chatType !in listOf(0, 6, 1, 2, 3)) {
                            //工作通知
                            playRing(VibrationType.WORK_NOTIFICATION)
                        } else {
                            if (messageType == 19) {
                                //红包消息
                                playRing(VibrationType.RED)
                            } else {
                                playRing(VibrationType.MESSAGE)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun playRing(type: VibrationType) {
        VibrationUtil.start(type)
    }

    /**
     * at 是否包含自己的id
     */
    private fun isAtMe(at: List<MessageChatCfgPicBean>?): Boolean {
        // A null or empty at list gives false. The first entry whose uid equals the logged-in
        // user's id gives true.
        at?.let {
            for (atBody in at) {
                if (atBody.uid == ImConst.loginUserInfo?.userId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 去除没有对应资源的表情标签
     */
    private fun transMessage(tag: String): String {
        // Keeps two copies. tag2 loses one bracket pair per pass so the loop advances, while
        // result loses only the pairs whose EmojiResource lookup returns 0. For example, with
        // "a[ok]b[zz]", where [ok] has a resource and [zz] does not, the result is "a[ok]b".
        var result = tag
        var tag2 = tag
        while (tag2.contains("[") && tag2.contains("]")) {
            try {
                val indexOf = tag2.indexOf("[")
                // This finds the first ']' anywhere in the text. If that comes before the first
                // '[', substring throws and the catch returns result unchanged, which also ends
                // the loop: "a]b[c" comes back as is.
                val indexOf2 = tag2.indexOf("]") + 1
                // 替换
                val emoji = tag2.substring(indexOf, indexOf2)
                val emojiResource = EmojiResource.getEmojiResource(emoji)
                tag2 = (tag2.substring(0, indexOf) + tag2.substring(
                    indexOf2,
                    tag2.length
                ))
                when (emojiResource) {
                    // replace removes every copy of the tag at once, not only the first.
                    0 -> result = result.replace(emoji, "")
                }
            } catch (ex: Exception) {
                return result
            }
        }
        return result
    }

    /**
     * Handles a reminder push with the same sender and chat checks as showMessageNotification.
     * Only unmuted chats (notifyState 0) alert: a chat that is not open gets a type 1 banner and a
     * floating reminder view, and the open chat gets only a REMINDER cue.
     */
    fun showReminderNotification(text: String, isOffLineMsg: Int) {
        if (isOffLineMsg == 0) {
            val bannerBean = GsonUtil.instance.fromJson<MessageBaseBean<MessageAddOrSendReminderBean>>(
                text,
                object : TypeToken<MessageBaseBean<MessageAddOrSendReminderBean>>() {}.type
            )

            val cid = bannerBean?.body?.chatId
            val senderName = bannerBean?.header?.name
            "$senderName"
            val noticeContent = bannerBean?.body?.text

            // A chat id with no local row ends the method with no alert.
            val value = IMDatabase.get().imChatDao().findChatById("$cid")
            val unreadTotal = IMDatabase.get().imChatDao().queryTotalUnReadNum() ?: 0
            if (value != null) {
                if (bannerBean?.header?.uid == ImConst.loginUserInfo?.userId) {
                    return
                }
                updateChatUnReadCount(value)
                if (value.notifyState == 0) {
                    if (Hchat.instance.activeChatId != cid) {
                        val notification = DataBusNotification(
                            "$cid",
                            "${value.name}",
                            "${value.lastShow}",
                            value.unreadNum,
                            1,
                            unreadTotal
                        )

                        // Uses the body mid, or the header mid through a string template when the
                        // body mid is null or empty.
                        val mid =
                            if (bannerBean?.body?.mid.isNullOrEmpty()) "${bannerBean?.header?.mid}" else bannerBean?.body?.mid.toString()

                        DataBus.with(DataBusNotification::class.java.simpleName, false).postValue(notification)
                        // The reminder row is read only for its senderUid. A missing row passes
                        // null.
                        val reminder = IMDatabase.get().imReminderDao()
                            .getReminder("${bannerBean?.body?.reminderId}")
                        // FloatViewManager is called on Dispatchers.Main because it shows a view.
                        // The database reads above run on whichever thread calls this method.
                        GlobalScope.launch(Dispatchers.Main) {
                            FloatViewManager.instance.showRemind(
                                "$cid", "$noticeContent",
                                mid.toString(),
                                bannerBean?.body?.reminderId,
                                reminder?.senderUid,
                                bannerBean?.header?.time
                            )
                        }
                    } else {
                        // 当前窗口是激活的提醒消息
                        //否则 声音和振动提示（没有弹窗等其他提示）
                        playRing(VibrationType.REMINDER)
                    }
                }
            }
        }
    }

    /**
     * notificationType: 0 添加会议成员   1 会议通知
     * 自定义会议悬浮窗 展示
     * 会议呼叫器 notificationType = 0
     */
    fun showMeetNotificationTransfer(
        messageContent: String,
        notificationType: Int,
        handlerStr: String? = null
    ) {
        // Needs OriginalContext to hold a context: with a null context, the non-null cast throws.
        val pm = OriginalContext.INSTANCE.context?.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!pm.isScreenOn) { //判断屏幕是否点亮
            val wl = pm.newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.ON_AFTER_RELEASE or PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                "bright"
            )
            // ACQUIRE_CAUSES_WAKEUP turns the screen on, and the lock is released at once.
            // ON_AFTER_RELEASE then keeps the screen lit for the normal user-activity timeout.
            wl.acquire(60 * 1000L)
            wl.release()
        }
        // Type 0 parses a member-invitation payload and type 1 a MeetNotificationBean. Any other
        // value only wakes the screen.
        when (notificationType) {
            0 -> {
                //添加会议人员（成员）/单发
                val data = GsonUtil.instance.fromJson<MessageBaseBean<MessageAddMeetMemberResBean>>(
                    messageContent,
                    object : TypeToken<MessageBaseBean<MessageAddMeetMemberResBean>>() {}.type
                )
                // Drops the user's own payloads unless systemReminderFlag is 1, the start-time
                // reminder, which the host also receives.
                if (data?.header?.uid == ImConst.loginUserInfo?.userId
                    && data?.body?.systemReminderFlag != 1
                ) {
                    return
                }
                //创建群会中组织人更新成员单发
                if (handlerStr == "addMeetMember"
                    && data?.body?.systemReminderFlag != 1
                ) {
                    // Members are passed through a JSON round trip to get typed entries. dataDeal
                    // runs only if the user appears with connectStatus 0; in every case this
                    // branch returns afterwards.
                    val res = GsonUtil.instance.fromJson<List<MessageAddGroupMeetMembersResBean>>(
                        GsonUtil.instance.toJson(data?.body?.members),
                        object : TypeToken<List<MessageAddGroupMeetMembersResBean>>() {}.type
                    )
                    //创建人邀请uid 包含自己的单发才处理
                    val createUid =
                        res?.find { it.connectStatus == 0 && it.uid == ImConst.loginUserInfo?.userId }
                    if (createUid != null) {
                        dataDeal(data)
                    }
                    return
                }
                dataDeal(data)
            }
            1 -> {
                //判断是否结束
                val bean = GsonUtil.instance.fromJson<MeetNotificationBean>(
                    messageContent,
                    MeetNotificationBean::class.java
                )
                // checkInMeet runs on IO, and its answer moves to Main. meetStatus -1 or 1 shows a
                // toast, any other status shows the floating window, and a null answer shows the
                // failure toast.
                GlobalScope.launch(Dispatchers.IO) {
                    val bean2 = ImRepository.checkInMeet(bean?.meetId)
                    GlobalScope.launch(Dispatchers.Main) {
                        when {
                            bean2 != null -> {
                                when (bean2.meetStatus) {
                                    -1 -> JvtdToast.show(JvtdRes.getString(R.string.meeting_not_exist))
                                    1 -> JvtdToast.show(JvtdRes.getString(R.string.meeting_attended_ended))
                                    else -> {
                                        floatMeetMethod(bean)
                                    }
                                }
                            }
                            else -> JvtdToast.show(JvtdRes.getString(R.string.conference_state_fail))
                        }
                    }
                }
            }
        }
    }

    /**
     * Gets the online meeting count on IO. A positive onlineNum, or an existing "meet_fragment"
     * float window, leads to the DataBus notification; otherwise a MeetNotificationBean goes to
     * floatMeetMethod. An empty answer, or one without onlineNum, shows nothing.
     */
    private fun dataDeal(data: MessageBaseBean<MessageAddMeetMemberResBean>?) {
        GlobalScope.launch(Dispatchers.IO) {
            ImRepository.getOnlineMeetNum { onlineNum ->
                if (!TextUtils.isEmpty(onlineNum)) {
                    val meetOnLineNumBean = GsonUtil.instance.fromJson(
                        onlineNum, MessageMeetOnLineNumBean::class.java
                    )
                    meetOnLineNumBean?.onlineNum?.let {
                        if (it > 0) {
                            showCustomizeMeetNotification(data)
                        } else {
                            if (FloatWindow.get("meet_fragment") != null) {
                                showCustomizeMeetNotification(data)
                            } else {
                                // Same wording rule as showCustomizeMeetNotification. With flag 1,
                                // the text says the meeting has reached its start time: the user's
                                // own meeting when the user sent the payload, otherwise the
                                // master's. Any other flag gives the invitation line.
                                val backupMsg = "${data?.body?.masterName}邀请你进入会议"
                                //系统提醒：会议已到开始时间
                                val masterMsg =
                                    if (data?.body?.systemReminderFlag == 1) {
                                        if (data?.header?.uid == ImConst.loginUserInfo?.userId)
                                            "您主持的会议已到开始时间"
                                        else "${data?.body?.masterName}主持的会议已到开始时间"
                                    } else backupMsg
                                // Arguments are positional: text, meeting name, member count (null
                                // when members is null), meeting id and master name.
                                val bannerBean = MeetNotificationBean(
                                    masterMsg,
                                    data?.body?.meetName,
                                    data?.body?.members?.size,
                                    data?.body?.meetId,
                                    data?.body?.masterName
                                )
                                floatMeetMethod(bannerBean)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 弹出会议悬浮窗
     */
    internal fun floatMeetMethod(meetNotificationBean: MeetNotificationBean?) {
        // Always switches to Main and passes the bean as JSON, so IO callers such as dataDeal can
        // use it.
        GlobalScope.launch(Dispatchers.Main) {
            FloatMeetManager.showMeetEnterFragment(GsonUtil.instance.toJson(meetNotificationBean))
        }
    }
    /**
     * 自定义会议通知
     */
    internal fun showCustomizeMeetNotification(data: MessageBaseBean<MessageAddMeetMemberResBean>?) {
        val content = "${data?.body?.masterName} 邀请您进入会议"
        val realContent =
            if (data?.body?.systemReminderFlag == 1) {
                if (data?.header?.uid == ImConst.loginUserInfo?.userId)
                    "您主持的会议已到开始时间"
                else "${data?.body?.masterName}主持的会议已到开始时间"
            } else content
        // The meetId goes in the chat-id slot, the invitation text in the title slot and the
        // meeting name in the content slot, with type 4 and both unread counts null.
        val notification = DataBusNotification(
            "${data?.body?.meetId}",
            realContent,
            "${data?.body?.meetName}",
            null,
            4,
            null
        )
        DataBus.with(DataBusNotification::class.java.simpleName, false).postValue(notification)
    }
}
