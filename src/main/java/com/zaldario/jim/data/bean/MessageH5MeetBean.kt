package com.zaldario.jim.data.bean

/**
 * H5会议室创建参数bean
 */
data class MessageH5MeetBean(val chatId: String?=null, val saveType: Int?=1)
