/*
 * Turns a group or meeting event message into a local notice-type chat message. The body is
 * re-parsed as a key map that can override the chat id and list affected members, whose names are
 * joined into one mention string with the current user shown as a localized "you". The header
 * action picks a localized tip template. For meeting-enter events, the content is instead JSON of
 * an ImMessageNoticePojo, and meeting-close events also call FloatEnterMeet.finish. When both ids
 * are present and the stored chat's groupType is 0 to 3, the tip is stored through HandleSendMsg
 * and the chat is refreshed.
 */
package com.zaldario.jim.data.repository

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MessageAddGroupMeetResBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.bean.MessageMemberEnterMeetMsgBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.dao.ImChatDao
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.pojo.ImMessageNoticePojo
import com.zaldario.jim.data.repository.handler.HandleSendMsg
import com.zaldario.jim.ui.meet.floating.FloatEnterMeet

object ImNoticeTipRepository {

    /**
     * Returns early if the header or body is null. Nothing is stored if the chat id or mid is
     * empty, the chat is unknown, or groupType is null or outside 0..3. An unmatched action leaves
     * tips as "", and that empty notice is still stored.
     */
    fun insertMessageNotice(chatId: String?, msg: MessageBaseBean<*>?) {
        if (msg?.header == null || msg.body == null) return
        var groupUpdate = false
        var msgChatId = chatId

        // The body is serialized to JSON and parsed back as a map, so fields can be read by key
        // whatever the body's declared type is.
        val map = GsonUtil.getInstance().jsonToMapObject(GsonUtil.getInstance().toJson(msg.body))
        val header = msg.header!!
        val uid = header.uid //操作人uid
        var loginUserName = header.name //操作人name
        val action = header.action
        val mid = header.mid
        val mentionUsers: MutableList<MessageChatCfgPicBean> = mutableListOf() //提到谁
        val loginUserInfo = ImConst.loginUserInfo?.userId
        // A null uid is treated like the current user, so the actor is shown as the localized
        // "you".
        if (uid == null || uid == loginUserInfo) {
            loginUserName = JvtdRes.getString(R.string.label_current_you)
        }

        var tips: String? = ""
        var mentionText = ""

        if (map != null) {
            if (map.containsKey("chatId")) {
                // A chatId in the body takes precedence over the chatId parameter.
                msgChatId = map["chatId"].toString()
            }

            if (map.containsKey("members")) {
                val listType =
                    object : TypeToken<List<MessageChatCfgPicBean>>() {}.type
                // The members value is serialized again and parsed with the TypeToken list type to
                // get typed beans out of the generic map value.
                val tempMentionUsers = GsonUtil.getInstance().fromJson<List<MessageChatCfgPicBean>?>(
                    GsonUtil.getInstance().toJson(map["members"]), listType)
                tempMentionUsers?.forEach {
                    // Only uid and name are copied from each parsed member.
                    mentionUsers.add(MessageChatCfgPicBean(it.uid, it.name))
                }
                if (mentionUsers.isNotEmpty()) {
                    for (item in mentionUsers) {
                        var name = item.name
                        if (item.uid == loginUserInfo) {
                            name = JvtdRes.getString(R.string.label_current_you)
                        }
                        // Names are joined with "、". For example, members A, the current user and
                        // B give "A、you、B", with the localized "you" text in the middle.
                        if (mentionText.isNullOrEmpty()) {
                            mentionText += name
                        } else {
                            //加顿号
                            mentionText += "、" + name
                        }

                        //uid 为 "0" 表示全员
                        if (item.uid == "0") {
                            // This flag is only read by forbidTalking and unForbidTalking, where
                            // it switches them to the mute-all templates.
                            groupUpdate = true
                        }
                    }
                }
            }
        }

        if (action != null) {
            when (action) {
                "addGroup" -> { //创建群聊
                    tips = JvtdRes.getString(R.string.who_initiated_the_group_chat, loginUserName)
                }
                "addGroupMember" -> { //我将某人拉入群聊
                    // An empty actor name falls back to a template that only names the joined
                    // members. Because a null uid already became "you", this only happens for
                    // another user with an empty name.
                    tips = if (TextUtils.isEmpty(loginUserName))
                        JvtdRes.getString(R.string.who_join_group_chat, mentionText)
                    else JvtdRes.getString(R.string.who_to_invite_to_join_the_group_chat,
                        loginUserName, mentionText)

                }
                "leaveGroup" -> { //我离开群聊
                    tips = JvtdRes.getString(R.string.who_left_the_group_chat, loginUserName)
                }
                "removeGroupMember" -> { //我将某人移除群聊
                    tips = JvtdRes.getString(R.string.who_will_be_removed_from_the_group_chat, loginUserName, mentionText)
                }
                "modifyGroupName" -> { //修改群名
                    // The new group name is read from the body's "name" key.
                    val newName = map?.get("name").toString()
                    tips =
                        JvtdRes.getString(R.string.modify_the_group_name_to_become, loginUserName, newName.toString())
                }
                "addAdmin" -> { //添加群管理员：who 添加 xxx 为群管理员
                    tips = JvtdRes.getString(R.string.who_to_add_as_group_manager, loginUserName, mentionText)
                }
                "deleteAdmin" -> { //删除群管理员：who 从群管理员中移除  xxx、xxx
                    tips = JvtdRes.getString(R.string.remove_from_group_moderators, loginUserName, mentionText)
                }
                "forbidTalking" -> { //禁言：xxx 被 who 禁言
                    // When the member list contains uid "0", the message uses the mute-all text
                    // with only the actor's name. Otherwise it names the muted members and then
                    // the actor.
                    tips = if (groupUpdate) JvtdRes.getString(R.string.who_turned_on_the_mute_of_all_staff, loginUserName) else
                        JvtdRes.getString(R.string.who_is_banned, mentionText, loginUserName)

                }
                "unForbidTalking" -> { //解除禁言：xxx 被 who 解除禁言
                    tips = if (groupUpdate) JvtdRes.getString(R.string.who_turned_off_the_mute_of_all_staff, loginUserName) else
                        JvtdRes.getString(R.string.who_was_lifted_the_ban, mentionText, loginUserName)
                }
                "closeAtAll" -> { //关闭仅群管理@
                    tips = JvtdRes.getString(R.string.who_has_truned_off_only_group_management_can_be_at, loginUserName)
                }
                "openAtAll" -> { //开启仅群管理@
                    tips = JvtdRes.getString(R.string.who_has_truned_on_only_group_management_can_be_at, loginUserName)
                }
                "meetMemberEnterMeetMsg" -> {
                    if (map != null && map.containsKey("data")) {
                        val entity = GsonUtil.getInstance().fromJson(
                            map["data"].toString(),
                            MessageMemberEnterMeetMsgBean::class.java
                        )

                        if (entity != null) {
                            // Here the content is JSON holding the action, the display text and
                            // the raw data string, not plain text. The entering user is shown by
                            // name, or as "您" when it is the current user.
                            val pojo = ImMessageNoticePojo(
                                action,
                                "${if (entity.userId != ImConst.loginUserInfo?.userId) entity.userName else "您"}进入了 ${entity.meetName}",
                                map["data"].toString()
                            )
                            tips = GsonUtil.getInstance().toJson(pojo)
                        }
                    }
                }
                "transferMaster" -> {
                    // The "to" value is serialized and parsed into a single bean. The new owner is
                    // shown as "you" when their uid matches the logged-in user.
                    val to = GsonUtil.getInstance().fromJson<MessageChatCfgPicBean?>(GsonUtil.getInstance().toJson(map?.get("to")), object : TypeToken<MessageChatCfgPicBean>() {}.type)
                    val uidTo = to?.uid
                    var newUserName = to?.name
                    if (uidTo == loginUserInfo) {
                        newUserName = JvtdRes.getString(R.string.label_current_you)
                    }
                    tips = JvtdRes.getString(R.string.who_becomes_the_new_owner, loginUserName, newUserName)
                }
                "meetMemberCloseMeetMsg" -> {
                    if (map != null && map.containsKey("data")) {
                        val entity = GsonUtil.getInstance().fromJson(
                            map["data"].toString(),
                            MessageAddGroupMeetResBean::class.java
                        )
                        if (entity != null) {
                            // The tip names the ended meeting. The floating meeting entry for the
                            // same meetId is then finished with the meet_end text, which needs
                            // OriginalContext's context to be set.
                            tips = JvtdRes.getString(R.string.meeting_end, entity.meetName)
                            FloatEnterMeet.finish(
                                tips = OriginalContext.INSTANCE.context!!.getString(R.string.meet_end),
                                meetId = entity.meetId
                            )
                        }
                    }
                }
                "cloudDiskSwitchSet" -> { //群云盘同步开关
                    if (map != null && map.containsKey("isPersistent")) {
                        val isOpen = map["isPersistent"].toString()
                        // Only "1" counts as open; any other value gives the close text. If the
                        // key is missing, tips stays "".
                        tips = if (isOpen == "1") {
                            JvtdRes.getString(R.string.label_the_group_open_cloud_disk_synchronization)
                        } else {
                            JvtdRes.getString(R.string.label_the_group_close_cloud_disk_synchronization)
                        }
                    }
                }
            }
        }
        // A notice is stored only when both the chat id and the message id are non-empty.
        if (!TextUtils.isEmpty(msgChatId) && !TextUtils.isEmpty(mid)) {
            val chatDao: ImChatDao = IMDatabase.get().imChatDao()
            val chatEntity: ImChatEntity? = chatDao.findChatById(msgChatId!!)
            if (chatEntity == null) return
            val type: Int? = chatEntity.groupType
            // The range 0..3 is inclusive, so groupType 4 or null skips storage.
            if (type != null && type in 0..3) {
                val message = ImMessageEntity()
                message.mid = mid!!
                message.chatId = msgChatId

                // Type 5 marks the row as a notice rather than a user message.
                message.type = 5 //通知类型的消息
                message.handleState = 2
                message.content = tips
                message.localSendTime = System.currentTimeMillis()
                message.dbTime = System.currentTimeMillis()
                message.serverSendOrder =
                    if (TextUtils.isEmpty(header.order)) System.currentTimeMillis().toString() else header.order
                val time = header.time
                //为0就用本地时间
                val t =
                    if (time != 0L && time != null) time else System.currentTimeMillis()
                message.serverSendTime = t

                // The message is added before updateChat runs for the same chatId.
                HandleSendMsg.addMsg(message) //加入本地消息数据库
                HandleSendMsg.updateChat(message.chatId) //更新chat
            }
        }
    }
}
