/*
 * Rate-limits clock-in to once per 15 seconds through a process-wide timestamp.
 */
package com.zaldario.app.attendance.utils

import com.zaldario.common.util.ToastHelper

class ClockClickTime {
    companion object {
        var lastClockTime = 0L

        /**
         * Only checks the gap; setLastClickTime must be called to start the 15-second window.
         */
        fun singleNextClick() = if (System.currentTimeMillis() - lastClockTime > 15000) true
        else {
            ToastHelper.show("15s之内不能再次打卡哦")
            false
        }

        fun setLastClickTime() {
            lastClockTime = System.currentTimeMillis()
        }
    }
}
