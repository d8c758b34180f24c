/*
 * Wraps the reminder, user-lookup and chat-member network calls: each builds a request, calls
 * Net.of(...) and parses the root bean into a typed result, returned either as a cold Flow or from
 * a suspend function. Because the flows are cold, no request is sent until a collector starts
 * them. The list call marks each reminder read or unread from the logged-in user's entry in its
 * flows, and the user lookups turn platform user records into display data. Within this class,
 * getUsersByUserIds writes the shared mobiles and type fields that checkRelAndUseBalance then
 * reads, so that method must run first on the same instance.
 */
package com.zaldario.jim.ui.reminder

import android.text.TextUtils
import com.zaldario.common.JvtdRes
import com.zaldario.common.net.ApiException
import com.zaldario.common.net.Net
import com.zaldario.common.storage.NetTokenHelper
import com.zaldario.jim.R
import com.zaldario.jim.data.api.ApiChat
import com.zaldario.jim.data.api.ApiReminder
import com.zaldario.jim.data.api.request.RequestCheckRel
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestDeleteReminderInfoById
import com.zaldario.jim.data.api.request.RequestDeleteReplyByMsgId
import com.zaldario.jim.data.api.request.RequestGetMemberOfChat
import com.zaldario.jim.data.api.request.RequestGetReminderInfoById
import com.zaldario.jim.data.api.request.RequestGetUserByUserIds
import com.zaldario.jim.data.api.request.RequestMsgReminderList
import com.zaldario.jim.data.api.request.RequestUseBalance
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.bean.MsgReminderListBean
import com.zaldario.jim.data.bean.ReminderDetailBean
import com.zaldario.jim.data.bean.ReminderReadStateBean
import com.zaldario.jim.data.bean.UserPlatformInfoBean
import com.zaldario.jim.data.constant.ImConst
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReminderRepository {

    /**
     * The request's userId is overwritten with the logged-in user's id before sending, so callers
     * need not set it; with no logged-in user it becomes null.
     */
    fun getMsgReminderList(requestList: RequestMsgReminderList): Flow<MsgReminderListBean> {
        return flow {
            requestList.userId = ImConst.loginUserInfo?.userId
            val rootBean = Net.of(ApiReminder::class.java).getMsgReminderList(RequestData(requestList))
            val msgReminderListBean = rootBean.parse<MsgReminderListBean>()
            //消息接收人列表
            if (requestList.type == 0 || requestList.type == 2) {
                // Only types 0 and 2 are adjusted; any other type is emitted exactly as parsed,
                // with readState left unchanged.
                val msgReminderList = msgReminderListBean?.list
                if (msgReminderListBean != null && msgReminderList != null && msgReminderList.isNotEmpty()) {
                    val userId = ImConst.loginUserInfo?.userId
                    for (msgReminderBean in msgReminderList) {
                        // Every item starts as read. An item sent by someone else turns unread
                        // when the current user's flow entry has a null or zero readReportTime.
                        // For example, a reminder from another user whose entry for us has
                        // readReportTime 0 gets false, while one we sent stays true.
                        msgReminderBean.readState = true
                        if (msgReminderBean.senderId != userId) {
                            if (msgReminderBean.flows?.isNotEmpty() == true) {
                                msgReminderBean.flows?.let {
                                    for (flow in it) {
                                        if (flow.userId == userId) {
                                            if (flow.readReportTime == null || flow.readReportTime!! == 0L) {
                                                msgReminderBean.readState = false
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
            // The bean is emitted once, whether or not any item was changed.
            emit(msgReminderListBean)
        }
    }


    // 根据id获取接收人
    fun getReminderInfoById(reminderId: String?): Flow<ReminderDetailBean> {
        // Nothing is emitted when the parsed detail is null, so collectors complete without
        // receiving a value.
        return flow {
            val rootBean =
                Net.of(ApiReminder::class.java)
                    .getReminderInfoById(RequestData(RequestGetReminderInfoById(reminderId)))
            val data = rootBean.parse<ReminderDetailBean?>()
            if (data != null) {
                emit(data)
            }
        }
    }

    // 获取用户的基本信息
    fun getReminderUserInfo(userList: List<MessageChatCfgPicBean>?): Flow<List<MessageChatCfgPicBean>> {
        return flow {
            val userIds: MutableList<String> = ArrayList<String>()
            val result: MutableList<MessageChatCfgPicBean> =
                ArrayList<MessageChatCfgPicBean>()

            // Repeated uids are skipped, so each user is requested only once. Uids are expected to
            // be non-null because of the !! on their first occurrence.
            if (userList != null) {
                for (messageChatCfgPicBean in userList) {
                    val userId = messageChatCfgPicBean.uid
                    if (!userIds.contains(userId)) {
                        userIds.add(userId!!)
                    }
                }
            }
            if (userIds.isNotEmpty()) {
                // The access token is appended to the query string of this relative path, which is
                // passed as the url argument.
                val path =
                    "operate/userPlatform/getUsersByUserIds?accessToken=${NetTokenHelper.ins.accessToken}"
                // Any exception from the lookup is caught and treated as no users, so the flow
                // still emits a result instead of failing.
                val platformUsers = try {
                    val rootBean =
                        Net.of(ApiReminder::class.java).getUsersByUserIds(
                            url = path,
                            RequestGetUserByUserIds(userIds)
                        )
                    val data = rootBean.parse<List<UserPlatformInfoBean>?>()
                    data
                } catch (e: Exception) {
                    null
                }
                if (platformUsers != null) {
                    for (userListBean in platformUsers) {
                        // Users with an empty userId are dropped. The display name prefers
                        // nickName and falls back to userName when nickName is null or empty.
                        if (!TextUtils.isEmpty(userListBean.userId)) {
                            val messageChatCfgPicBean =
                                MessageChatCfgPicBean(
                                    uid = userListBean.userId,
                                    name = if (!TextUtils.isEmpty(userListBean.nickName)) userListBean.nickName else userListBean.userName,
                                    url = userListBean.avatar
                                )
                            result.add(messageChatCfgPicBean)
                        }
                    }
                }
            }
            // The result is empty when the input is null or empty, or when the lookup fails or
            // returns nothing.
            emit(result)
        }
    }

    // 获取消息状态
    suspend fun getMsgReminderReadState(reminderId: String?): ReminderReadStateBean? {
        // Unlike the flow-returning calls, this sends the request immediately in the caller's
        // coroutine and returns whatever parse yields, which may be null.
        val rootBean =
            Net.of(ApiReminder::class.java).getMsgReminderReadState(RequestData(RequestGetReminderInfoById(reminderId)))
        return rootBean.parse<ReminderReadStateBean?>()
    }

    // 删除提醒消息
    fun deleteReminderById(reminderId: String): Flow<Any> {
        return flow {
            // The second request argument is fixed to "bop" for every deletion.
            val rootBean = Net.of(ApiReminder::class.java)
                .deleteReminderById(RequestData(RequestDeleteReminderInfoById(reminderId, "bop")))
            val data = rootBean.parse<Any>()
            emit(data)
        }
    }

    // 根据msgId删除消息提醒
    fun deleteReplyByMsgId(replyMsgId: String): Flow<Any> {
        return flow {
            val rootBean =
                Net.of(ApiReminder::class.java)
                    .deleteReplyByMsgId(RequestData(RequestDeleteReplyByMsgId(replyMsgId)))
            // The parsed body is emitted without any check of its content.
            val data = rootBean.parse<Any>()
            emit(data)
        }
    }
// 联系人列表数据

    var mobiles: MutableList<String?>? = null
    /**
     * mobiles and type are set by getUsersByUserIds and read by checkRelAndUseBalance. type holds
     * "2" after the SMS path and "4" after any other path.
     */
    var type: String? = null
    /**
     * getChatMember reads this as the chat to query. Nothing in this class assigns it, so callers
     * must set it first.
     */
    var chatId: String? = null
    /**
     * Keeps the full, untruncated content from the last getUsersByUserIds call.
     */
    var imMessage: String? = null

    /**
     * Looks up the users, collects their mobiles, builds the message text and charges the balance
     * before emitting the user list. Nothing is emitted when the charge step returns false.
     */
    fun getUsersByUserIds(
        content: String,
        userIds: MutableList<String>,
        type: Int
    ): Flow<List<UserPlatformInfoBean?>> {
        return flow {
            val path =
                "operate/userPlatform/getUsersByUserIds?accessToken=${NetTokenHelper.ins.accessToken}"
            val rootBean =
                Net.of(ApiReminder::class.java).getUsersByUserIds(
                    url = path,
                    RequestGetUserByUserIds(userIds)
                )
            val contactList = rootBean.parse<List<UserPlatformInfoBean?>>()

            val contactMobiles: MutableList<String?> = ArrayList<String?>()
            if (contactList != null) {
                for (contactBean in contactList) {
                    // Only users with a non-empty mobile are added to the target numbers; users
                    // without one are still emitted with the list.
                    if (!TextUtils.isEmpty(contactBean!!.mobile)) {
                        contactBean.mobile?.let { contactMobiles.add(it) }
                    }
                }
            }
            //短信方式
            var u = ""
            // Type 1 builds an SMS text. Content longer than 20 chars is cut to its first 20 plus
            // "...", so 25 chars become 20 plus "...", and the result is wrapped with the app name
            // and the sender's full name. Other types keep up to 100 chars, with no ellipsis.
            if (type == 1) {
                if (content.length > 20) {
                    u = content.substring(0, 20) + "..."
                } else {
                    u = content
                }
                u =
                    "【" + JvtdRes.getString(R.string.app_name) + "】来自\"" + ImConst.loginUserInfo?.userFullName + "\"的WANG消息提醒：" + u + " 请访问" + JvtdRes.getString(
                        R.string.app_name
                    ) + "客户端查看详情信息。"
                mobiles = contactMobiles
                this@ReminderRepository.type = "2"
                imMessage = content
            } else {
                mobiles = contactMobiles
                u = if (content.length > 100) {
                    content.substring(0, 100)
                } else {
                    content
                }
                imMessage = content
                this@ReminderRepository.type = "4"
            }

            // The Int type is compared as text with "2", so type 2 maps to busType 4 and every
            // other type, including 1, maps to 3.
            val busType = if (TextUtils.equals(type.toString(), "2")) {
                4
            } else {
                3
            }
            // bpId is passed as null, so the relation check carries only busType.
            val balance = checkRelAndUseBalance(busType, null, u)
            if (balance) {
                emit(contactList)
            }
        }
    }

    /**
     * Returns false only when the relation check parses to null. Otherwise it charges the balance
     * using the stored type and mobiles, and then either returns true or throws ApiException with
     * code "-1".
     */
    suspend fun checkRelAndUseBalance(busType: Int, bpId: String?, message: String?): Boolean {
        val rootBean =
            Net.of(ApiReminder::class.java)
                .checkRel(RequestData(RequestCheckRel(busType, bpId)))
        val data = rootBean.parse<Any>()
        if (data == null) {
            return false
        }
        val balanced = useBalance(this.type, mobiles, message)
        if (balanced) {
            return true
        }

        // Only a stored type of "2" gets the SMS-balance text; "4" and any other value, including
        // null, get the call-balance text.
        if (TextUtils.equals(this.type.toString(), "2")) {
            throw ApiException(JvtdRes.getString(R.string.insufficientSMSBalanceUnableToInitiateSMSWANG), "-1")
        } else if (TextUtils.equals(this.type.toString(), "4")) {
            throw ApiException(JvtdRes.getString(R.string.insufficientBalanceOfTelephoneUnableToInitiateACallWang), "-1")
        }
        throw ApiException(JvtdRes.getString(R.string.insufficientBalanceOfTelephoneUnableToInitiateACallWang), "-1")
    }

    suspend fun useBalance(type: String?, mobiles: MutableList<String?>?, message: String?): Boolean {
        // systemId and usage are the same for every charge; commType carries the type string
        // passed in.
        val rootBean = Net.of(ApiReminder::class.java)
            .useBalance(
                RequestData(
                    RequestUseBalance(
                        systemId = "oa",
                        commType = type,
                        targetMobiles = mobiles,
                        message = message,
                        usage = 4
                    )
                )
            )
        val data = rootBean.parse<Any?>()
        // A charge counts as successful only when the parsed body is the Boolean true; false, null
        // or any other shape gives false.
        if (data is Boolean) {
            return data
        }
        return false
    }

    /**
     * Returns the parsed members of the stored chatId, or null when the body parses to null.
     */
    suspend fun getChatMember(): ArrayList<ChatMemberBean?>? {
        val rootBean = Net.of(ApiChat::class.java)
            .getChatMemberOfChatId(RequestData(RequestGetMemberOfChat(chatId)))
        val data = rootBean.parse<ArrayList<ChatMemberBean?>>()
        if (data != null) {
            return data
        }
        return null
    }
}
