/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings, Date values and epoch-millisecond timestamps.
 * Each call builds a new SimpleDateFormat with the default locale and time zone.
 */
package com.zaldario.oa.android.orderingmanagement.util

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {
    /**
     * 将时间字符串转换为时间戳
     */
    fun StringFormatLong(str: String): Long? {
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str)?.time
        } catch (e: Exception) {
            // Text that fails to parse gives null instead of an exception.
            null
        }
    }

    /**
     * 将时间戳转换成日期字符串
     */
    fun LongFormatString(time: Long, format: String): String {
        val date = Date(time)
        return DateformatString(date, format)
    }

    /**
     * 将日期转换成字符串
     */
    fun DateformatString(date: Date, format: String): String {
        return SimpleDateFormat(format).format(date)
    }
}
