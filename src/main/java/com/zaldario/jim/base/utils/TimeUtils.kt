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
        // Clears the time fields in the default time zone, so daylight saving is taken into account.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.timeInMillis = getCurTimeMills()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * 获取当前时间毫秒数
     */
    fun getCurTimeMills(): Long {
        return System.currentTimeMillis()
    }
}
