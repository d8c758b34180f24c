package com.zaldario.app.attendance.data.bean

/*
 * 签名确定的请求
 */
class RequestSureSign(
    var id: String = "",
    var affirmSign: String? = "",
    var affirmDate: String = ""//签字确认日期
)
