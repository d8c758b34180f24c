package com.zaldario.jim.base.utils

import java.util.Calendar
import java.util.TimeZone

object TimeUtils {
    fun getLastYear(): Long {
        val calendar = Calendar.getInstance()
        // One year back plus one day, e.g. on 10 March this gives 11 March of the previous year at
        // the current time.
        calendar.add(Calendar.YEAR, -1)
        calendar.add(Calendar.DATE, 1)
        return calendar.timeInMillis
    }

    /**
     * 获取当前时间日 0时0分0秒
     *
     * @return 时间戳
     */
    fun getTodayZeroTime(): Long {
        // Shifts by the raw offset so the remainder is time since local midnight; daylight saving
        // is not included in rawOffset.
        return getCurTimeMills() - (getCurTimeMills() + TimeZone.getDefault().rawOffset) % (24 * 60 * 60 * 1000)
    }

    /**
     * 获取当前时间毫秒数
     */
    fun getCurTimeMills(): Long {
        return System.currentTimeMillis()
    }
}
