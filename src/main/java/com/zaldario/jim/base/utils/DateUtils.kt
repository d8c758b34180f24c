/*
 * Turns millisecond timestamps, "yyyy-MM-dd" strings and second counts into display text, mostly
 * with Chinese labels, and parses server time strings back into Date. No state is kept between
 * calls: each method builds its own Calendar and formatters, and the relative formatters compare
 * the input with the clock at the moment of the call, so the same input can give different text
 * later. The one chained path is getTimeByMoreThen5Minute, which checks the gap between two times
 * and then hands the first to getTimeByChatMessage.
 */
package com.zaldario.jim.base.utils

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic
import kotlin.math.absoluteValue

object DateUtils {

    /**
     * 影音项目聊天列表时间转换
     * 一天内：显示为时分 如11:55
     * 一天外：显示为年月日时分 如2019年01月04日 11:21
     * @param timeStr 传过来的是毫秒 如：1550236339000
     */
    @JvmStatic
    fun transTimeInterval(timeStr: String?): String? {
        // Null or empty input is returned as it came in.
        var resultTime: String? = timeStr
        if (!TextUtils.isEmpty(timeStr)) {
            try {
                // A non-numeric string throws here and is swallowed below, so the raw input is
                // returned; "abc" gives "abc".
                val timeSp = timeStr!!.toLong()
                val nowCalendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)//系统当前时间
                val timeCalendar  = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)//指定时间
                timeCalendar.timeInMillis  = timeSp
                val fmtHM = SimpleDateFormat("HH:mm", Locale.SIMPLIFIED_CHINESE)
                val fmtYMD = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.SIMPLIFIED_CHINESE)
                //同一天
                if (nowCalendar.get(Calendar.YEAR) == timeCalendar.get(Calendar.YEAR)
                    && nowCalendar.get(Calendar.MONTH) == timeCalendar.get(Calendar.MONTH)
                    && nowCalendar.get(Calendar.DAY_OF_MONTH) == timeCalendar.get(Calendar.DAY_OF_MONTH)){
                    resultTime = fmtHM.format(timeCalendar.time)
                }else{
                    resultTime = fmtYMD.format(timeCalendar.time)
                }
            }catch (e:Exception){
            }
        }
        return resultTime
    }


    @JvmStatic
    fun translateDate(_date: String): String {
        var newdate = _date
        val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE)
        val sdf2 = SimpleDateFormat("yyyy年MM月dd日", Locale.SIMPLIFIED_CHINESE)
        var date: Date? = null
        try {
            // "2019-01-04" becomes "2019年01月04日"; a string that fails to parse is returned
            // unchanged.
            date = sdf1.parse(_date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (date != null) {
            newdate = sdf2.format(date)
        }
        return newdate
    }

    fun parseTime(createTime: Long?): String {
        val nowCalendar: Calendar = Calendar.getInstance()//系统当前时间
        val timeCalendar: Calendar = Calendar.getInstance()//指定时间
        // A null createTime becomes epoch 0, which lands in the full year-month-day branch.
        timeCalendar.timeInMillis = createTime ?: 0L
        val fmtHM = SimpleDateFormat("HH:mm")
        val fmtMD = SimpleDateFormat("MM月dd日")
        val fmtYMD = SimpleDateFormat("yyyy年MM月dd日")
        //当天消息时间显示
        if (nowCalendar.get(Calendar.YEAR) == timeCalendar.get(Calendar.YEAR)
                && nowCalendar.get(Calendar.MONTH) == timeCalendar.get(Calendar.MONTH)
                && nowCalendar.get(Calendar.DAY_OF_MONTH) == timeCalendar.get(Calendar.DAY_OF_MONTH)) {
            return fmtHM.format(timeCalendar.time)
        }
        // This moves the same calendar back one day, and the fields are compared again, so month
        // and year boundaries work: on Jan 1, "yesterday" is Dec 31 of the previous year.
        nowCalendar.add(Calendar.DAY_OF_MONTH, -1)//昨天
        //昨天消息时间显示
        if (nowCalendar.get(Calendar.YEAR) == timeCalendar.get(Calendar.YEAR)
                && nowCalendar.get(Calendar.MONTH) == timeCalendar.get(Calendar.MONTH)
                && nowCalendar.get(Calendar.DAY_OF_MONTH) == timeCalendar.get(Calendar.DAY_OF_MONTH)) {
            return "昨天"
        }
        //今年内消息时间显示
        if (Calendar.getInstance().get(Calendar.YEAR) == timeCalendar.get(Calendar.YEAR)) {
            return fmtMD.format(timeCalendar.time)
        }
        //一年之外的日期
        return fmtYMD.format(timeCalendar.time)
    }

    /**
     * >= 5Minute 才显示时间
     * return null表示 < 5Minute,不需要显示时间
     */
    fun getTimeByMoreThen5Minute(firstTime: Long?, secondTime: Long?): String? {
        if (firstTime == null && secondTime == null) {
            return null
        }
        // The gap is 300000 ms and the absolute value makes the order irrelevant: 0 and 299999
        // give null, 0 and 300000 give text. If only one time is present, text is always shown.
        val isShowTime = if (secondTime != null && firstTime != null) (secondTime - firstTime).absoluteValue >= 1000 * 60 * 5 else true
        return if (isShowTime) {
            // firstTime may be null only when secondTime is also null is not guaranteed; when
            // either is null the gap check is skipped and a null firstTime falls back to the
            // current time.
            getTimeByChatMessage(Date(firstTime ?: System.currentTimeMillis()))
        } else {
            null
        }
    }

    /**
     *  显示规则
     *  刚刚                60秒内
     *  几分钟前            60分钟内
     *  今天 + 时间         遵循用户设置的系统时间
     *  昨天 + 时间         遵循用户设置的系统时间
     *  月日 + 时间         今年内
     *  年月日 + 时间       今年外
     */
    fun getTimeByChatMessage(date: Date?): String {
        if (date == null) {
            return ""
        }

        val nowCalendar = Calendar.getInstance()
        val nowYear = nowCalendar.get(Calendar.YEAR);
        val nowDay = nowCalendar.get(Calendar.DAY_OF_YEAR) //今天是今年的第N天
        val nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY)
        val nowMinute = nowCalendar.get(Calendar.MINUTE)
        val nowSecond = nowCalendar.get(Calendar.SECOND)

        // The current fields are already saved, so the same calendar is reused for the message
        // date; every later get reads the message's fields.
        nowCalendar.time = date
        val otherYear = nowCalendar.get(Calendar.YEAR)
        if (nowYear != otherYear) {
            return SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(date)
        }

        val otherDay = nowCalendar.get(Calendar.DAY_OF_YEAR)
        // 判断几天前
        val betweenDay = nowDay - otherDay
        if (betweenDay >= 2) {
            return SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(date)
        } else if (betweenDay == 1) {
            return SimpleDateFormat("昨天 HH:mm", Locale.getDefault()).format(date)
        }

        // 判断几小时前, 几分钟前
        val hour = nowCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = nowCalendar.get(Calendar.MINUTE)
        // Now 10:05 and message 09:50 give betweenHour 1 with 5 < 50, so "15分钟前"; now 11:05 gives
        // betweenHour 2 and "今天 09:50".
        val betweenHour = nowHour - hour
        if (betweenHour > 0) {
            // 小时
            return if (nowMinute < minute && betweenHour == 1) {
                // 说明才过了1小时, 但分钟数还没到60, 需要计算具体分钟数
                (60 - minute + nowMinute).toString() + "分钟前"
            } else {
                SimpleDateFormat("今天 HH:mm", Locale.getDefault()).format(date)
            }
        }

        val second = nowCalendar.get(Calendar.SECOND)
        val betweenMinute = nowMinute - minute
        // Seconds correct the count: now 10:05:10 and message 10:03:30 give betweenMinute 2 with
        // 10 < 30, so "1分钟前". Now 10:04:10 gives betweenMinute 1, so "刚刚".
        if (betweenMinute > 0) {
            // 分钟
            return if (nowSecond < second) {
                if (betweenMinute == 1) {
                    // 说明还不到1分钟
                    "刚刚"
                } else {
                    (betweenMinute - 1).toString() + "分钟前"
                }
            } else {
                betweenMinute.toString() + "分钟前"
            }
        }

        // This is reached for the same minute, and also for later times on the same day.
        return "刚刚"
    }

    /**
     * 视频通话的过程时间显示 例如 00:00
     * 00:30
     * 12:45
     * 01:01:01
     */
    fun transTime(second: Int): String {
        if (second < 60) {
            //不足1分钟
            return "00:" + transTimeAdd(second)
        } else if (second < 60 * 60) {
            //超过1分钟，不足1小时
            val ms = second / 60
            val ss = second % 60
            return transTimeAdd(ms) + ":" + transTimeAdd(ss)
        } else {
            //超过1小时
            val hs = second / 3600
            val ys = second % 3600
            val ms = ys / 60
            val ss = ys % 60
            return transTimeAdd(hs) + ":" + transTimeAdd(ms) + ":" + transTimeAdd(ss)
        }
    }

    private fun transTimeAdd(second: Int): String {
        // Pads only to two digits, so 7 becomes "07" and 42 stays "42".
        return if (second < 10) {
            "0$second"
        } else {
            second.toString()
        }
    }


    /**
     * 时间戳转日期
     */
    fun timeStampDateStr(timeStamp: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        val date = Date(timeStamp)
        // Uses the device's default locale and time zone.
        val sdf: SimpleDateFormat = SimpleDateFormat(format)
        return sdf.format(date)
    }

    /**
     * Not zero-padded, so the 5th gives "5".
     */
    fun getTodayDay(): String = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()


    /**
     * 时间转时间戳
     */
    fun date2TimeStamp(date: String, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        try {
            val sdf: SimpleDateFormat = SimpleDateFormat(format)
            // Milliseconds are divided by 1000, so the result is whole epoch seconds. Any parse
            // failure yields an empty string.
            return (sdf.parse(date).time / 1000).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun parseServerTime(serverTime: String?, format: String? = "yyyy-MM-dd HH:mm:ss"): Date? {
        // A null or empty format falls back to the default pattern.
        val cFormat = if (format == null || format.isEmpty()) "yyyy-MM-dd HH:mm:ss" else format
        val sdf: SimpleDateFormat = SimpleDateFormat(cFormat, Locale.CHINESE)
        // The string is read as GMT+8 whatever the device zone is, so the Date is the right
        // instant for a UTC+8 server time.
        sdf.timeZone = TimeZone.getTimeZone("GMT+8:00")
        return try {
            // A null or unparseable serverTime throws and ends in the catch, giving null.
            sdf.parse(serverTime)
        } catch (e: Exception) {
            null
        }
    }

}
