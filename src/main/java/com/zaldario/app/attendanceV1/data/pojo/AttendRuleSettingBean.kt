/*
 * Serializable data class with eleven non-null fields: Int flags, record start and end Ints, ids
 * and a DeviceBean list, and equality compares all of them.
 */
package com.zaldario.app.attendanceV1.data.pojo

import java.io.Serializable

data class AttendRuleSettingBean (
    val isEnableFaceIdentify: Int,
    val createTime: String,
    val bpId: Long,
    val offRecordStart: Int,
    val offRecordEnd: Int,
    val onRecordStart: Int,
    val onRecordEnd: Int,
    val isEnableSpeedRecord: Int,
    val deviceRecordDOS: List<DeviceBean>,
    val staffId: String,
    val settingId: String
): Serializable
