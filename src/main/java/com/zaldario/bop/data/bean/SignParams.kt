package com.zaldario.bop.data.bean

/**
 * 签到参数
 */
data class SignParams(
    var appointmentId: String,  //预约Id
    var remark: String? = ""  //备注，可不传
)
