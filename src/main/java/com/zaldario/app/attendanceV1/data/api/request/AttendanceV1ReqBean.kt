/*
 * Carries the body of a clock-in record submission sent through requestAttend.
 */
package com.zaldario.app.attendanceV1.data.api.request

/**
 * Every field defaults to null, and only id and bpId are numeric; the rest travel as strings.
 */
data class AttendanceV1ReqBean(
    val updateBy: String? = null,

    val registerChan: String? = null,

    val registerType: String? = null,

    val recordType: String? = null, //上下班类型

    val geographic: String? = null, //经纬度

    val deviceCode: String? = null,

    val macAddress: String? = null,

    val censusRemark: String? = null, //打卡备注

    val outWork: String? = null,

    val geographicDetail: String? = null, //打卡地址

    val wifiDetail: String? = null,   //wifi名称

    val id: Long? = null,

    val bpId: Long? = null,

    val deviceName: String? = null, //打卡设备名称

    val deviceSystemVersion: String? = null,//系统版本号

    val remarkType: String? = null//头盔签到头盔sn号
)
