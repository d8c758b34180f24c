package com.zaldario.app.oldapprove.data.bean

/**
 *   desc   : 我的一场会议（会议室预约）
 */
data class RoomDetailBean(
    val appointmentId: String? = null,//会议id
    val meetingName: String? = null,//会议主题
    val roomName: String? = null,//会议室
    val startTime: String? = null,
    val endTime: String? = null,
    val statusName: String? = null//状态
)
