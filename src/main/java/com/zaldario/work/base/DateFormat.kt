/*
 * Shared date formatters built lazily on first use, plus a parser that turns a yyyy-MM-dd HH:mm:ss
 * string into a Calendar.
 */
package com.zaldario.work.base

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateFormat {
    private val dateTimeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    }

    val dateCNFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy年MM月dd日 EE HH:mm", Locale.CHINA)
    }

    /**
     * Returns null when the string is null or does not match the pattern, because parse throws and
     * the exception is caught.
     */
    fun parseCalendar(dateTime: String?): Calendar? {
        return try {
            val dateTime = dateTimeFormat.parse(dateTime)
            dateTime?.let {
                return Calendar.getInstance().apply { time = dateTime }
            }
        } catch (e: Exception) {
            null
        }
    }
}
