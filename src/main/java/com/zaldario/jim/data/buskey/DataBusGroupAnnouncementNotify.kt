/*
 * Payload for group announcement changes: one of the action codes below, plus an optional
 * announcement bean. actionType defaults to 0, which is the refresh code.
 */
package com.zaldario.jim.data.buskey

import com.zaldario.jim.data.bean.GroupAnnouncementDetailBean

// 群公告：0-刷新列表，1-删除，2-更新
const val DATA_BUS_GROUP_ANNOUNCEMENT_NOTIFY_ACTION_TYPE_REFRESH = 0
const val DATA_BUS_GROUP_ANNOUNCEMENT_NOTIFY_ACTION_TYPE_DELETE = 1
const val DATA_BUS_GROUP_ANNOUNCEMENT_NOTIFY_ACTION_TYPE_UPDATE = 2

data class DataBusGroupAnnouncementNotify(
    val actionType: Int = 0,
    val data: GroupAnnouncementDetailBean? = null
)
