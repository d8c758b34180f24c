package com.zaldario.jim.data.api.request

/**
 * 获取云盘地址
 */
data class RequestGetChatCloudDiskInfo(
    val chatId: String?,
)
