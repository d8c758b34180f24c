package com.zaldario.jim.data.bean

/**
 * 已读消息体（app主动给服务器）
 */
data class AckReportMsgReadBean(
    val mid: String?,
    val status: Int?

)
