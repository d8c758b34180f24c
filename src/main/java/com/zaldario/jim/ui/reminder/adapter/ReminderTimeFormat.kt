/*
 * Formats a millisecond timestamp for the reminder lists, leaving out the year when it matches the
 * current year; null counts as 0 ms.
 */
package com.zaldario.jim.ui.reminder.adapter

import java.text.SimpleDateFormat
import java.util.Calendar

fun parseTime(createTime: Long?): String {
    val nowCalendar: Calendar = Calendar.getInstance()
    val calendar: Calendar = Calendar.getInstance()
    calendar.setTimeInMillis(createTime ?: 0)
    // Both calendars use the default time zone, so the year comparison follows the device setting.
    return if (nowCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
        val sFormat = SimpleDateFormat("MM月dd日 HH:mm")
        sFormat.format(calendar.time)
    } else {
        val sFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        sFormat.format(calendar.time)
    }
}
