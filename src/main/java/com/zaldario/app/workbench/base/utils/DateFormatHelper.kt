/*
 * Reformats timestamps written as yyyy-MM-dd HH:mm:ss into shorter display forms, returning the
 * input unchanged when it can't be parsed.
 */
package com.zaldario.app.workbench.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat

object DateFormatHelper {
    fun formatForFull(fullDate: String?): String {
        var date = ""
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // A null input returns the text "null" directly, without parsing.
            val d = simpleDateFormat.parse(fullDate ?: return "null")
            //格式化时间
            val s = SimpleDateFormat("MM.dd HH:mm")
            // The year and seconds are dropped.
            date = s.format(d)
        } catch (e: ParseException) {
            date = fullDate.toString()
        }
        return date
    }

    fun formatForFullYear(fullDate: String): String {
        var date = ""
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val d = simpleDateFormat.parse(fullDate)
            //格式化时间
            val s = SimpleDateFormat("yyyy.MM.dd HH:mm")
            // Same as formatForFull but the year is kept; the input here cannot be null.
            date = s.format(d)
        } catch (e: ParseException) {
            date = fullDate
        }
        return date
    }
}
