package com.zaldario.app.attendance.data.bean

/**
 * 高频考勤 返回
 */
data class ApplyForResBean(
    val iconUrl: Int,
    val title: String,

    )
