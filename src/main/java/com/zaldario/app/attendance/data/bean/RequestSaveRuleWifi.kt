package com.zaldario.app.attendance.data.bean

//提交 wifi 打卡
class RequestSaveRuleWifi(
    var ruleId: String = "",
    var clockModeList: List<ClockModeBean>? = null
)
