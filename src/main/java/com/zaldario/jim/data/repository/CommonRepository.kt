/*
 * Connects app-wide DataBus events, mostly JSON strings from H5 pages, to IM actions: creating a
 * group or private chat, sending call-record messages, starting, entering or returning from
 * meetings, and broadcasting an exit message. initRegisterDataBus attaches every observer with
 * observeForever, and nothing in this object removes them, so each registration stays active for
 * the life of the process. Handlers decode payloads with Gson, run repository work in IO
 * coroutines launched from GlobalScope or a new MainScope, and switch to Dispatchers.Main for
 * toasts and loading dialogs.
 */
package com.zaldario.jim.data.repository

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.ActivityUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.Hchat
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.JumpUtils
import com.zaldario.jim.data.bean.EnterMeetH5Bean
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.H5CreateGroupBean
import com.zaldario.jim.data.bean.MessageAddGroupMeetResBean
import com.zaldario.jim.data.bean.MessageH5MeetBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.sender.ISenderMessage
import com.zaldario.jim.data.repository.sender.SenderExit
import com.zaldario.jim.ext.staffIdToUid
import com.zaldario.jim.ui.meet.util.JumpMeetH5Utils
import com.zaldario.resource.buskey.DataBusImPrivateChat
import com.zaldario.resource.buskey.DataBusSendCallMsgChat
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.dialogbox.JvtdLoading
import com.zaldario.ui.toast.JvtdToast
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CommonRepository {

    /**
     * Entry point that attaches all seven observers in one call; none of them fires for events
     * posted before this runs unless DataBus itself replays them.
     */
    fun initRegisterDataBus() {
        registerCreateGroup()
        registerOpenPrivateChat()
        registerExitApp()
        registerDoCallDataBus()
        registerInitiateMeet()
        registerStartGroupChat()
        registerEnterMeet()
    }

    /**
     * 注册创建群聊
     */
    private fun registerCreateGroup() {
        DataBus.with<String>("H5_CREATE_GROUP", false).observeForever {
            ZLog.d("智能会议室创建群组------->>> $it")
            // The payload is a JSON string decoded into H5CreateGroupBean; when the parse yields
            // null the event is ignored.
            val bean = GsonUtil.getInstance().fromJson(it, H5CreateGroupBean::class.java)
            if (bean != null) {
                GlobalScope.launch(Dispatchers.IO) {
                    val memberList = ArrayList<GroupMemberBean>()
                    bean.memberInfoList.forEach {
                        // Each uid goes through staffIdToUid and only the text after the last
                        // underscore is kept, so "x_42" becomes "42"; a value without an
                        // underscore is kept whole.
                        val groupMemberUid = it.uid.staffIdToUid().split("_").last()
                        memberList.add(GroupMemberBean(groupMemberUid, it.name))
                    }
                    if (memberList.size > 0) {
                        // The first test is implied by the second, so exactly two members take the
                        // private-chat path, while one member or three or more build a group.
                        if (memberList.size > 1 && memberList.size == 2) {
                            //添加私聊
                            memberList.firstOrNull { it.uid != ImConst.loginUserInfo?.userId }?.apply {
                                // The partner uid must parse as a Long because it becomes the
                                // organization record id; the head portrait is left empty.
                                val localFriendInfo = RouterResultOrganization(
                                    id = this.uid!!.toLong(),
                                    name = this.name,
                                    headPortrait = "",
                                )
                                val person = DataBusImPrivateChat(localFriendInfo)
                                ImRepository.addPrivateChat(person) { chatId ->
                                    if (person.jumpPage == true) {
                                        if (Hchat.instance.activeChatId != chatId) {
                                            JumpUtils.jumpToChat(chatId.toString())
                                        }
                                    }
                                }
                            }
                        } else {
                            //添加群聊
                            val imGroupRepository = ImGroupRepository()
                            // A non-empty chatId from the callback opens the chat detail route; an
                            // empty one shows a toast on the main thread instead.
                            imGroupRepository.addGroup(bean.groupName, bean.groupType, memberList, bean.bpId) { chatId ->
                                if (!TextUtils.isEmpty(chatId)) {
                                    ARouter.getInstance().build("/im/chat/detail")
                                        .withString("chatId", chatId)
                                        .navigation()
                                } else {
                                    GlobalScope.launch(Dispatchers.Main) {
                                        JvtdToast.show("暂无会话")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 注册开启音视频聊天
     */
    private fun registerDoCallDataBus() {
        DataBus.with<DataBusSendCallMsgChat>(DataBusSendCallMsgChat::class.java.simpleName, false).observeForever {
            // Wraps the call target in a private-chat request so the call record is sent into the
            // one-to-one conversation.
            val person = DataBusImPrivateChat(it.person, false)
            MainScope().launch(Dispatchers.IO) {
                try {
                    // callType 2 is sent as message type 2 and every other callType as type 3,
                    // always with status 0 and the default time of 0.
                    ImRepository.addPrivateChat(person) { chatId ->
                        if (it.callType == 2) {
                            sendCallMsg(chatId, 2, 0)
                        } else {
                            sendCallMsg(chatId, 3, 0)
                        }
                    }
                } catch (e: Exception) {
                    JvtdToast.show(e.message)
                }
            }
        }
    }

    /**
     * 发送通话记录消息
     * */
    private fun sendCallMsg(chatId: String, type: Int, status: Int, time: Long? = 0L) {
        // Fire-and-forget: the caller returns at once, and no result or error from sendCallMessage
        // is passed back.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                ImRepository.sendCallMessage(chatId, type, status, time)
            }
        }
    }

    /**
     * 注册发起单聊
     */
    private fun registerOpenPrivateChat() {
        // Unlike the H5 events, this payload arrives already typed, so there is no JSON parsing
        // before the private chat is created or reused.
        DataBus.with<DataBusImPrivateChat>(DataBusImPrivateChat::class.java.simpleName, false).observeForever { person ->
            MainScope().launch(Dispatchers.IO) {
                try {
                    ImRepository.addPrivateChat(person) { chatId ->
                        if (person.jumpPage == true) {
                            if (Hchat.instance.activeChatId != chatId) {
                                JumpUtils.jumpToChat(chatId.toString())
                            }
                        }
                    }
                } catch (e: Exception) {
                    JvtdToast.show(e.message)
                }
            }
        }
    }

    /**
     * 注册App退出
     */
    private fun registerExitApp() {
        // Any posted value triggers the exit message, which is built as SenderExit and handed to
        // ImSendCenter on IO.
        DataBus.with<Any>("DataBusAppExit", false).observeForever {
            GlobalScope.launch(Dispatchers.IO) {
                val sender: ISenderMessage<Any?> = SenderExit()
                ImSendCenter.sendMessageAuto(sender)
            }
        }
    }

    /**
     * 注册发起会议
     * */
    private fun registerInitiateMeet() {
        DataBus.with<String>("H5_INITIATE_MEET", false).observeForever {
            // createMeet reports progress through codes: 0 success, 1 failure, 2 show loading, 3
            // hide loading; null or any other code is ignored.
            JumpMeetH5Utils.createMeet { resBean ->
                when (resBean?.code) {
                    0 -> {//创建会议成功，发送会议消息
                        GlobalScope.launch(Dispatchers.IO) {
                            // The original event string is forwarded unchanged with the logged-in
                            // user id as the only recipient; inside the callback, it is the
                            // response string, parsed for the meetId to open.
                            ImRepository.sendMeetMessage(it, arrayListOf("${ImConst.loginUserInfo?.userId}")) {
                                val createTimelyMeetResBean = GsonUtil.getInstance().fromJson(it, MessageAddGroupMeetResBean::class.java)
                                // An empty or missing meetId means the meeting cannot be entered,
                                // so a failure toast is shown instead of opening the meeting page.
                                if (!TextUtils.isEmpty(createTimelyMeetResBean?.meetId)) {
                                    JumpMeetH5Utils.jumpMeetH5("${createTimelyMeetResBean?.meetId}", isQueryOnlineMeetNum = false)
                                } else {
                                    GlobalScope.launch(Dispatchers.Main) {
                                        JvtdToast.show(R.string.enter_meeting_failed)
                                    }
                                }
                            }
                        }
                    }
                    1 -> {//失败
                        GlobalScope.launch(Dispatchers.Main) {
                            JvtdToast.show(resBean.msg)
                        }
                    }
                    2 -> {//显示loading
                        GlobalScope.launch(Dispatchers.Main) {
                            // The dialog is tagged with this object's class simple name so that
                            // code 3 can find the same fragment; both branches assume the top
                            // activity is an AppCompatActivity.
                            val jvtdLoading = JvtdLoading()
                            val context = ActivityUtil.getTopActivity()
                            jvtdLoading.show(
                                (context as AppCompatActivity) //强转
                                    .supportFragmentManager, javaClass.simpleName
                            )
                        }
                    }
                    3 -> {//隐藏loading
                        GlobalScope.launch(Dispatchers.Main) {
                            val context = ActivityUtil.getTopActivity()
                            val f = (context as AppCompatActivity) //强转
                                .supportFragmentManager
                                .findFragmentByTag(javaClass.simpleName)
                            // Dismisses only if a loading dialog with that tag is still attached
                            // and visible, so a repeated hide does nothing.
                            if (f != null && f is JvtdLoading && f.isVisible) {
                                f.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 注册前往群聊
     * */
    private fun registerStartGroupChat() {
        DataBus.with<String>("H5_START_GROUP_CHAT", false).observeForever {
            val messageH5MeetBean = GsonUtil.getInstance().fromJson(it, MessageH5MeetBean::class.java)
            // The chat detail route opens only when the decoded bean carries a chatId; otherwise a
            // session-missing toast is shown on the main thread.
            if (messageH5MeetBean?.chatId != null) {
                ARouter.getInstance().build("/im/chat/detail")
                    .withString("chatId", messageH5MeetBean.chatId)
                    .navigation()
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    JvtdToast.show(R.string.session_nonexistence)
                }
            }
        }
    }

    /**
     * 注册 加入会议
     */
    private fun registerEnterMeet() {
        DataBus.with<String>("H5_ENTER_MEET", false).observeForever {
            GlobalScope.launch(Dispatchers.IO) {
                // Decoding happens on IO; the meet id is converted to a String and passed with the
                // quick-join flag, and a null parse result does nothing.
                val enterMeetH5Bean = GsonUtil.getInstance().fromJson(it, EnterMeetH5Bean::class.java)
                if (enterMeetH5Bean != null) {
                    JumpMeetH5Utils.jumpMeetH5(enterMeetH5Bean.meetId.toString(), enterMeetH5Bean.isQuickJoinMeet)
                }
            }
        }
    }
}
