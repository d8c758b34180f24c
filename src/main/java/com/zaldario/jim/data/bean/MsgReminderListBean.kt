package com.zaldario.jim.data.bean

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil

/**
 * 提醒列表 (im/im/getMsgReminderList): one page of reminders and their receivers.
 */
data class MsgReminderListBean(
    var list: ArrayList<MsgReminderItemBean>? = null,
    var total: Int? = null
) {

    /**
     * One reminder. type 0 is a reminder (唤), any other a group announcement; content holds the
     * reminder message (a MessageBaseBean of MessageAddOrSendReminderBean) as JSON. readState is
     * worked out on the client: false while the user has not read a reminder sent to him.
     */
    data class MsgReminderItemBean(
        var reminderId: String? = null,
        var msgId: String? = null,
        var chatId: String? = null,
        var chatName: String? = null,
        var type: Int? = null,
        var senderId: String? = null,
        var name: String? = null,
        var pic: String? = null,
        var content: String? = null,
        var flows: ArrayList<MsgFlowsBean>? = null,
        var readState: Boolean? = null
    ) {
        val contentObejct: MessageBaseBean<MessageAddOrSendReminderBean>?
            get() = GsonUtil.getInstance().fromJson(
                content,
                object : TypeToken<MessageBaseBean<MessageAddOrSendReminderBean>>() {}.type
            )
    }

    /**
     * One receiver of a reminder; readReportTime is null or 0 while unread.
     */
    data class MsgFlowsBean(
        var userId: String? = null,
        var name: String? = null,
        var readReportTime: Long? = null
    )
}
