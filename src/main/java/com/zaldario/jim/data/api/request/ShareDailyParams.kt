package com.zaldario.jim.data.api.request

/**
 * 分享日志入参
 */
data class ShareDailyParams(
    val instanceId: String,
    val chatIds: List<String>
)
