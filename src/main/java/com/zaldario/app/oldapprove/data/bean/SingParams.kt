package com.zaldario.app.oldapprove.data.bean

/**
 *   desc   : 签到参数
 */
data class SingParams(
    var appointmentId: String,//会议id
    var remark: String? = ""//备注
)
