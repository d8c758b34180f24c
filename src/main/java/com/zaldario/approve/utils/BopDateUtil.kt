/*
 * Stateless date and time helpers that format epoch-millisecond timestamps and Date objects for
 * display, parse formatted strings back into Date objects or second timestamps, shift dates by
 * days or months, and name weekdays. Each call creates its own SimpleDateFormat, so no formatter
 * is shared between calls or threads. Formatting and parsing use the device's default time zone,
 * except in parseServerTime.
 */
package com.zaldario.approve.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmStatic

/**
 * 项目工具类，主要是存放一些依赖于项目内的工具类
 */
object BopDateUtil {

    /**
     * @param time 时间戳
     * @param format  时间格式，为null时默认是yyyy-MM-dd HH:mm:ss
     */
    @JvmStatic
    fun timeStamp2Date(time: Long, format: String?): String {
        return SimpleDateFormat(
            if (format.isNullOrEmpty()) "yyyy-MM-dd HH:mm:ss"
            else format
        ).format(Date(time))
    }

    /**
     * 计算在传入时间之间时间差
     * @param time 指定时间
     * @param singleUnit 保存单个单位
     * @param limitNumber 当小于1分钟时的字段值
     */
    fun getTimeDiff(time: Long? , singleUnit : Boolean = true , limitNumber : Int = 0): String {
        if (time == null || time == 0L) {
            return "--"
        }
        //获取系统当前时间
        val currentMills = System.currentTimeMillis()
        // A time at or after now gives limitNumber minutes, the same text as a gap under one
        // minute.
        if (currentMills <= time) {
            return "${limitNumber}分钟"
        }
        // 获取系统时间和时间差
        val dateDiff: Long = currentMills - time
        //存放差异时间
        var diffTime : String
        // 计算差多少天
        val day: Long = dateDiff / (24 * 60 * 60 * 1000)
        // 计算差多少小时
        val hour: Long = dateDiff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        // 计算差多少分钟
        val min: Long = dateDiff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000)

        // Worked example: a gap of 90,061,000 ms gives day 1, hour 1 and min 1. With singleUnit
        // the result is 1天, otherwise 1天1小时1分钟. Zero units are skipped, so 2 days 5 minutes gives
        // 2天5分钟, and seconds are never shown.
        val stringBuffer  : StringBuffer = StringBuffer()

        if (day > 0) {
            stringBuffer.append("${day}天")
        }
        // Returns as soon as the largest non-zero unit is appended, so in single-unit mode hours
        // and minutes never follow days.
        if (singleUnit && stringBuffer.isNotEmpty()) {
            //当需要单一的时间单位时，按天>小时>分钟的递进方式查询
            return stringBuffer.toString()
        }
        // 计算差多少小时
        if (hour > 0) {
            stringBuffer.append("${hour}小时")
        }
        if (singleUnit && stringBuffer.isNotEmpty()) {
            //当需要单一的时间单位时，按天>小时>分钟的递进方式查询
            return stringBuffer.toString()
        }
        // 计算差多少分钟
        if (min > 0) {
            stringBuffer.append("${min}分钟")
        }

        // If nothing was appended, the gap was under one minute (for example 30,000 ms), so
        // limitNumber minutes is returned.
        diffTime = if (stringBuffer.isEmpty()) "${limitNumber}分钟" else stringBuffer.toString()
        return diffTime
    }

    /**
     * 获取指定时间戳的显示样式.当前时间是今年时,显示格式为 MM-dd HH:mm;其他年份时,显示格式为:yyyy-MM-dd HH:mm
     * @param time 指定的时间戳
     */
    fun getTimeFormat(time: Long): String {
        if (time == 0L) {
            return "--"
        }
        val date = Date(time)
        val resultCalendar = Calendar.getInstance()
        // The current year must be read before the calendar is moved to the given time, because
        // the same Calendar instance serves both reads.
        val thisYear = resultCalendar.get(Calendar.YEAR)
        resultCalendar.time = date
        //判断时间戳是否跨年
        return if (thisYear == resultCalendar.get(Calendar.YEAR)) {
            SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date)
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
        }
    }

    /**
     * Date时间格式化成String
     * @param date     指定需要格式化的Date
     * @param format   格式化样式，默认为yyyy-MM-dd HH:mm:ss
     * @return 返回格式化后的时间格式
     */
    @JvmStatic
    fun getDateStr(date: Date?, format: String?): String {
        return SimpleDateFormat(
            if (format.isNullOrEmpty()) "yyyy-MM-dd HH:mm:ss"
            else format
        ).format(date)
    }

    /**
     * 将服务器时间解析为Date
     * @param serverTime 指定需要格式化的服务器时间，一般指 yyyy-MM-dd HH:mm:ss
     * @param format   格式化样式，默认为yyyy-MM-dd HH:mm:ss
     * @return 返回Date对象的时间
     */
    @JvmStatic
    fun parseServerTime(serverTime: String? , format: String?): Date? {
        // 新建SimpleDateFormat对象，设置年月日
        // 设置小时的时候，大写的HH，代表24小时
        // 小写的hh，代表的是12小时制度，这个时候夜里12点代表0点
        val serverFormat  = SimpleDateFormat(
            if (format.isNullOrEmpty()) "yyyy-MM-dd HH:mm:ss"
            else format
            , Locale.CHINESE)
        // 设置东8时区（服务器时间都是统一成东8时区时间）
        serverFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
        // 调用SimpleDateFormat中的parse方法，返回一个date类型的时间
        var serverDate: Date? = null
        try {
            // The text is read as UTC+8 wall-clock time whatever the device zone is, so the
            // returned Date is the matching absolute instant.
            serverDate = serverFormat.parse(serverTime)
        } catch (e: Exception) {
        }
        // Any exception from parsing is caught, so text that does not match the pattern gives
        // null.
        return serverDate
    }

    /**
     * @param date 时间
     * @param format 时间格式
     */
    @JvmStatic
    fun date2TimeStamp(date: String?, format: String?): String {
        return try {
            // This method has no default pattern. Milliseconds are divided by 1000 and truncated,
            // so 1,234,567 ms becomes 1234. On any exception the stack trace is printed and an
            // empty string is returned.
            SimpleDateFormat(format).parse(date).time.div(1000).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获得指定日期的后(+)/前（-）几天
     * @param beginDate 时间
     * @param distanceDay 差异天数
     * @param format 时间格式
     */
    fun getOldDateByDay(beginDate: Date?, distanceDay: Int , format: String?): String {
        val dateFormat = SimpleDateFormat(
            if (format.isNullOrEmpty()) "yyyy-MM-dd"
            else format
        )
        val beginCal = Calendar.getInstance()
        beginCal.time = beginDate
        // Calendar is lenient by default, so an out-of-range day rolls over: day 30 plus 5 in a
        // 30-day month becomes day 5 of the next month.
        beginCal[Calendar.DAY_OF_MONTH] = beginCal[Calendar.DAY_OF_MONTH] + distanceDay
        var endDate: Date? = null
        try {
            // Formatting and then re-parsing drops every field the pattern lacks, such as the time
            // of day with yyyy-MM-dd.
            endDate = dateFormat.parse(dateFormat.format(beginCal.time))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateFormat.format(endDate)
    }

    /**
     * 获得指定日期的后(+)/前（-）几月
     * @param beginDate 时间
     * @param distanceMonth 差异月数
     * @param format 时间格式
     */
    fun getOldDateByMonth(beginDate: Date?, distanceMonth: Int , format: String?): String {
        val dateFormat = SimpleDateFormat(
            if (format.isNullOrEmpty()) "yyyy-MM-dd"
            else format
        )
        val beginCal = Calendar.getInstance()
        beginCal.time = beginDate
        // MONTH is zero-based and also rolls over, so December (11) plus 2 gives February of the
        // next year.
        beginCal[Calendar.MONTH] = beginCal[Calendar.MONTH] + distanceMonth
        var endDate: Date? = null
        try {
            endDate = dateFormat.parse(dateFormat.format(beginCal.time))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateFormat.format(endDate)
    }

    /**
     * 根据时间返回是星期几
     * @param pTime 时间
     */
    @JvmStatic
    fun getWeek(pTime: String?): String? {
        var week = "周"
        val format = SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance()
        try {
            c.time = format.parse(pTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so each value appends its own
        // weekday character to the 周 prefix.
        if (c[Calendar.DAY_OF_WEEK] == 1) {
            week += "日"
        }
        if (c[Calendar.DAY_OF_WEEK] == 2) {
            week += "一"
        }
        if (c[Calendar.DAY_OF_WEEK] == 3) {
            week += "二"
        }
        if (c[Calendar.DAY_OF_WEEK] == 4) {
            week += "三"
        }
        if (c[Calendar.DAY_OF_WEEK] == 5) {
            week += "四"
        }
        if (c[Calendar.DAY_OF_WEEK] == 6) {
            week += "五"
        }
        if (c[Calendar.DAY_OF_WEEK] == 7) {
            week += "六"
        }
        return week
    }

    /**
     * 判断当前传入时间是否大于当前系统时间
     * @param time 时间
     * @return
     * true 大于当前系统时间
     * false 小于当前系统时间
     */
    fun isMoreThenToday(time: Long): Boolean {
        // Compares against the current instant, not the start of today, and an equal time gives
        // false.
        return time > Date().time
    }

}
