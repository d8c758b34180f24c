package com.zaldario.app.oldapprove.data.bean

/**
 *   desc   : 获取会议列表参数
 */
data class GetMyMeetListParams(
    val status: Int,//状态
)
