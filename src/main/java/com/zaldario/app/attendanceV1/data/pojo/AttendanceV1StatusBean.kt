/*
 * Holds one attendance status entry as a plain data carrier with no behaviour of its own.
 */
package com.zaldario.app.attendanceV1.data.pojo

import com.zaldario.app.attendanceV1.data.constant.AttendanceV1Status
import com.zaldario.app.attendanceV1.data.constant.AttendanceV1StatusType
import com.zaldario.app.attendanceV1.data.constant.AttendanceV1Type

/**
 * All properties are mutable and optional and default to null, except isUpdate, which defaults to
 * true.
 */
data class AttendanceV1StatusBean(
    var time: String? = null,
    var attendanceType: AttendanceV1Type? = null,
    var attendanceStatusType: AttendanceV1StatusType? = null,
    var attendanceStatus: AttendanceV1Status? = null,
    var tips: String? = null,
    var approve: String? = null,
    var isUpdate: Boolean = true
)
