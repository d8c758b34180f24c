package com.zaldario.jim.data.bean

/**
 * Describe：会议签到参数
 */
data class CheckInMeetReqBean(
    val meetId: String? = null,
)
