/*
 * Date helpers that format and parse through SimpleDateFormat, creating a new formatter on each
 * call, and read the weekday from the current clock.
 */
package com.zaldario.app.attendanceV1.base.utils

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /**
     * Formats the current time with the given pattern and maps Chinese weekday names to 1 (Monday)
     * through 7 (Sunday); any other text, such as English names, also yields 1.
     */
    fun getWeek(format: String): Int {
        val time = DateFormat.format(format, System.currentTimeMillis()).toString()
        return if (time == "星期一") {
            1
        } else if (time == "星期二") {
            2
        } else if (time == "星期三") {
            3
        } else if (time == "星期四") {
            4
        } else if (time == "星期五") {
            5
        } else if (time == "星期六") {
            6
        } else if (time == "星期日") {
            7
        } else {
            1
        }
    }

    fun getDateByTimeStr(
        serverTime: String?,
        format: String? = "yyyy-MM-dd HH:mm:ss"
    ): Date? {
        // A null or empty format falls back to the default pattern, and parsing uses GMT+8; any
        // failure, including null input, returns null.
        var rFormat = format
        if (rFormat.isNullOrEmpty()) rFormat = "yyyy-MM-dd HH:mm:ss"
        val format1 = SimpleDateFormat(rFormat, Locale.CHINESE)
        format1.timeZone = TimeZone.getTimeZone("GMT+8:00")
        return try {
            format1.parse(serverTime)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parses in the device time zone and returns whole seconds as a string, so 1,234,999 ms gives
     * "1234"; any failure returns "".
     */
    fun date2TimeStamp(date: String?, format: String? = "yyyy-MM-dd HH:mm:ss"): String {
        try {
            val sdf = SimpleDateFormat(format, Locale.SIMPLIFIED_CHINESE)
            return (sdf.parse(date).time / 1000).toString() + ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 时间戳转str
     */
    fun timeStampDateStr(timeStamp: Long, format: String? = "yyyy-MM-dd HH:mm:ss"): String {
        // Expects milliseconds, so a value from date2TimeStamp must be multiplied by 1000 first.
        val date = Date(timeStamp)
        val sdf = SimpleDateFormat(format, Locale.SIMPLIFIED_CHINESE)
        return sdf.format(date)
    }

    fun dateToStr(
        date: Date,
        format: String? = "yyyy-MM-dd HH:mm:ss"
    ): String {
        // Formats in the device's default time zone, unlike getDateByTimeStr, which parses in
        // GMT+8.
        val sdf = SimpleDateFormat(format, Locale.SIMPLIFIED_CHINESE)
        return sdf.format(date)
    }

    fun getCurrentMYDTime(): String {
        val nowTime = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        return sdf.format(nowTime)
    }
}
