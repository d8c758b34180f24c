/*
 * Holds one attendance shift as plain fields: work times and rest times, plus the register and
 * register-off-work windows, each as on/off string pairs.
 */
package com.zaldario.app.attendanceV1.data.pojo

import java.io.Serializable

/**
 * Only id and bpId are numeric. Enable flags such as enableRestTime and isEnableFloat are strings,
 * so callers compare text rather than booleans.
 */
data class HrAttShiftDoBean (
    val id: Int,
    val bpId: Long,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val shiftName: String,
    val workTimeOn: String,
    val workTimeOff: String,
    val restTimeOn: String,
    val restTimeOff: String,
    val enableRegisterTime: String,
    val registerTimeOn: String,
    val registerTimeOff: String,
    val enableRegisterOffWork: String,
    val registerOffWorkOn: String,
    val registerOffWorkOff: String,
    val remark: String,
    val enableRestTime: String,
    val isEnableFloat: String,
    val floatWorkTime: String
) :Serializable
