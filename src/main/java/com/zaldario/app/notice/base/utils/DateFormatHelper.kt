/*
 * Reformats server timestamps written as yyyy-MM-dd HH:mm:ss into shorter display text, and
 * returns the input unchanged when it cannot be parsed.
 */
package com.zaldario.app.notice.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateFormatHelper {


    /**
     * 时间格式转成 09.27 16:16
     *
     * @param fullDate 原时间
     * @return 转换后的时间
     */
    fun formatForFull(fullDate: String?): String {
        // New formatters are built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val originFormat =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val targetFormat =  SimpleDateFormat("MM.dd HH:mm")
        // The result is set before the null check, so a null input returns the text "null".
        var result = fullDate.toString()
        if (fullDate == null) return result
        try {
            val date: Date = originFormat.parse(fullDate)
            result = targetFormat.format(date)
        } catch (e: ParseException) {
        }
        return result
    }

    fun formatForFullYear( fullDate:String): String {
        val originFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val targetFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
        // The output keeps the year, in the form yyyy.MM.dd HH:mm.
        var result: String = fullDate
        try {
            // Parsing stops at the end of the pattern, so any text after the seconds is ignored
            // and does not cause a failure.
            val date: Date = originFormat.parse(fullDate)
            result = targetFormat.format(date)
        } catch (e: ParseException) {
        }
        return result
    }
}
