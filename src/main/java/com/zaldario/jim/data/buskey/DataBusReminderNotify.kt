/*
 * Payload for reminder changes: one of the four action codes below, plus an optional reminder
 * bean. actionType defaults to 0, which is the refresh code.
 */
package com.zaldario.jim.data.buskey

import com.zaldario.jim.data.bean.ReminderInfoBean

// 提醒：0-刷新列表，1-删除，2-更新，3-已读
const val DATA_BUS_REMINDER_NOTIFY_ACTION_TYPE_REFRESH = 0
const val DATA_BUS_REMINDER_NOTIFY_ACTION_TYPE_DELETE = 1
const val DATA_BUS_REMINDER_NOTIFY_ACTION_TYPE_UPDATE = 2
const val DATA_BUS_REMINDER_NOTIFY_ACTION_TYPE_READ = 3

data class DataBusReminderNotify(
    val actionType: Int = 0,
    val data: ReminderInfoBean? = null
)
