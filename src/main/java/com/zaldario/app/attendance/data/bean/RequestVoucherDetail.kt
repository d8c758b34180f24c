package com.zaldario.app.attendance.data.bean

/**
 * 工资单详情
 */
data class RequestVoucherDetail(
        var id: String = ""
)
