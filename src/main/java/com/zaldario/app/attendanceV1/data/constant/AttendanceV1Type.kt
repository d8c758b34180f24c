package com.zaldario.app.attendanceV1.data.constant

/**
 * This selects how a punch is checked: none, wifi or address.
 */
enum class AttendanceV1Type {
    none,//无
    wifi,//wifi
    address//地址
}
