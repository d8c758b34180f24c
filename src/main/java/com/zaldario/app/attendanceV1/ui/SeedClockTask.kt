/*
 * Timer task that checks on each run whether the rule's fast-attendance time range still applies.
 * Outside that range it stops speed mode and returns. Inside it, it tries location and wifi
 * clock-in, and a rule matching both triggers both attempts in the same run.
 */
package com.zaldario.app.attendanceV1.ui

import com.zaldario.app.attendanceV1.data.pojo.AttendanceV1RuleResBean
import java.util.TimerTask

/**
 * 秒打
 */
class SeedClockTask(
    private val fragment: AttendanceV1ClockInButtonFragment,
    private val bean: AttendanceV1RuleResBean
) : TimerTask() {
    override fun run() {
        if (!fragment.isInAllowFastAttendTimeRange(bean)) {
            fragment.stopSpeed()
            return
        }
        if (fragment.isLocationRule(bean)) {
            // 定位打卡
            fragment.speedLocation(bean)
        }

        if (fragment.isWifiRule(bean)) {
            // wifi打卡
            fragment.speedWifi(bean)

        }

    }
}
