/*
 * Carries one attendance record for a date: the scheduled and registered clock-on fields mirror
 * the clock-off ones field for field, and all times stay plain strings.
 */
package com.zaldario.app.attendanceV1.data.pojo

import java.io.Serializable

/**
 * Every property is non-null and read-only, so any code building an instance must supply each
 * value, and changes go through copy.
 */
data class HrAttRecordDoBean(
    val id: Long,
    val bpId: Long,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val ruleId: Long,
    val shiftId: Long,
    val dateType: String,
    val attendanceDate: String,
    val scheduleOnTime: String,
    val registerOnTime: String,
    val registerOnChan: String,
    val registerOnStatus: String,
    val registerOnLocation: String,
    val registerOnWifi: String,
    val registerOnType: String,

    val scheduleOffTime: String,
    val registerOffTime: String,
    val registerOffChan: String,
    val registerOffStatus: String,
    val registerOffLocation: String,
    val registerOffWifi: String,
    val registerOffType: String,

    val remark: String,
    val staffId: String,
    val onOutWork: String,
    val offOutWork: String
) : Serializable
