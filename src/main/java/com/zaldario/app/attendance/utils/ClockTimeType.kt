/*
 * Tags which day, relative to today, a clock time belongs to.
 */
package com.zaldario.app.attendance.utils

/**
 * 打卡时间类型
 */
enum class ClockTimeType {
    yesterday,
    today,
    tomorrow
}
