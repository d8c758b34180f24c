package com.zaldario.app.attendanceV1.data.pojo

import com.zaldario.app.attendanceV1.data.constant.AttendanceV1Status
import com.zaldario.app.attendanceV1.data.constant.AttendanceV1StatusType
import com.zaldario.app.attendanceV1.data.constant.AttendanceV1Type
import java.util.Date

/**
 * ...Description:考勤按钮状态信息
 */
data class AttendanceV1BtnStatusBean(
        var time: Date? = null,  //考勤时间
        var attendanceType: AttendanceV1Type? = null, // 考勤类型：上班还是下班
        var attendanceStatusType: AttendanceV1StatusType? = null, //考勤分割后的状态
        var attendanceStatus: AttendanceV1Status? = null, // 考勤状态
        var tips: String? = null, // 考勤状态下的操作提示信息
        var approve: String? = null
)
