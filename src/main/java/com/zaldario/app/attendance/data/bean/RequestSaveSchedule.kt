package com.zaldario.app.attendance.data.bean

//修改排班班种
class RequestSaveSchedule(
    var schDate: String = "",
    var ruleId: String = "",
    var shiftId: String = ""
)
