package com.zaldario.jim.data.api.request

/**
 * 工作日报详情: the id of one work report.
 */
data class DailyIdParams(
    val id: String?
)
