package com.zaldario.jim.data.bean

import java.io.Serializable

//提醒 详情
data class ReminderDetailBean(
    val reminderInfo: ReminderInfoBean,

    val replyList: MutableList<ReminderReplyBean> = arrayListOf(),

    val to: ReminderDetailTo?
) : Serializable
