/*
 * Lists the four ways a clock-in can be made.
 */
package com.zaldario.app.attendance.utils

/**
 * 打卡方式
 */
enum class ClockInType {
    wifi,
    gps,
    machine,
    ip
}
