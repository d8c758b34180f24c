/*
 * Turns timestamps, dates and durations into display strings, and parses date strings back into
 * timestamps or Date objects. Most chat-facing methods compare the target time with the current
 * clock using Calendar fields, choosing a shorter label the closer the two are. Formatters are
 * created on each call, and parse failures fall back to the input, 0 or null rather than throwing.
 */
package com.zaldario.gpt.base.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import kotlin.jvm.JvmStatic
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /**
     * 转换时间(参数传毫秒)
     */
    @JvmStatic
    fun transTimeInterval(timeStr: String?): String? {
        // Starts as the input, so null, empty or non-numeric input (caught below) comes back
        // unchanged.
        var s = timeStr
        if (!TextUtils.isEmpty(timeStr)) {
            try {
                val timeLong =
                    java.lang.Long.valueOf(timeStr)
                // Only year, month and day are compared, so a timestamp from earlier today prints
                // as hours and minutes, and any other day prints in the full year-to-minute form.
                val nowTimeCalendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
                val affairCalendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
                affairCalendar.timeInMillis = timeLong
                //时间一样，显示时间
                if (nowTimeCalendar[Calendar.YEAR] == affairCalendar[Calendar.YEAR]
                    && nowTimeCalendar[Calendar.MONTH] == affairCalendar[Calendar.MONTH]
                    && nowTimeCalendar[Calendar.DAY_OF_MONTH] == affairCalendar[Calendar.DAY_OF_MONTH]
                ) {
                    val mSimpleDateFormat =
                        SimpleDateFormat("HH:mm", Locale.SIMPLIFIED_CHINESE)
                    s = mSimpleDateFormat.format(affairCalendar.time)
                } else {
                    val mSimpleDateFormat =
                        SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.SIMPLIFIED_CHINESE)
                    s = mSimpleDateFormat.format(affairCalendar.time)
                }
            } catch (e: Exception) {
            }
        }
        return s
    }

    /**
     * 日期转化
     *
     * return 2021年05月21日
     */
    @JvmStatic
    fun translateDate(_date: String): String {
        // Unparseable input is returned as given; text after a valid date is ignored by parse, so
        // "yyyy-MM-dd HH:mm" input is also shortened to the date alone.
        val oldDate = SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE)
        val newDate = SimpleDateFormat("yyyy年MM月dd日", Locale.SIMPLIFIED_CHINESE)
        var date: Date? = null
        try {
            date = oldDate.parse(_date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return if (null != date) {
            newDate.format(date)
        } else _date
    }

    /**
     * 时间戳转换成字符窜
     * 时间显示格式：
     * 19:20
     * 昨天
     * 01月01日
     * 2017年02月03日
     * @param createTime
     */
    fun parseTime(createTime: Long?): String {

        // 转换为calendar对象
        val nowCalendar = Calendar.getInstance()
        val affairCalendar = Calendar.getInstance()
        // A null timestamp becomes 0, the epoch, which always falls through to the full year form.
        affairCalendar.timeInMillis = createTime ?: 0

        //时间一样，显示时间
        return if (nowCalendar[Calendar.YEAR] == affairCalendar[Calendar.YEAR]
            && nowCalendar[Calendar.MONTH] == affairCalendar[Calendar.MONTH]
            && nowCalendar[Calendar.DAY_OF_MONTH] == affairCalendar[Calendar.DAY_OF_MONTH]
        ) {
            val mSimpleDateFormat = SimpleDateFormat("HH:mm")
            mSimpleDateFormat.format(affairCalendar.time)
        } else {

            // 向前推动一天
            nowCalendar.add(Calendar.DATE, -1)
            if (nowCalendar[Calendar.YEAR] == affairCalendar[Calendar.YEAR]
                && nowCalendar[Calendar.MONTH] == affairCalendar[Calendar.MONTH]
                && nowCalendar[Calendar.DAY_OF_MONTH] == affairCalendar[Calendar.DAY_OF_MONTH]
            ) {
                "昨天"
            } else {

                // 相同年，则显示 一月日
                if (nowCalendar[Calendar.YEAR] == affairCalendar[Calendar.YEAR]) {
                    val mSimpleDateFormat = SimpleDateFormat("MM月dd日")
                    mSimpleDateFormat.format(affairCalendar.time)
                } else {
                    val mSimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
                    mSimpleDateFormat.format(affairCalendar.time)
                }
            }
        }
    }

    /**
     * 5分钟内的聊天显示
     *
     * @param firstTime  当前显示的聊天内容时间
     * @param secondTime 上一次聊天内容显示时间
     */
    fun getTimeByMoreThen5Minute(
        firstTime: Long?,
        secondTime: Long?
    ): String? {
        var time: String? = null
        if (firstTime == null && secondTime == null) {
            return time
        }
        // If only secondTime is null the current time stands in for firstTime; if only firstTime
        // is null the current time stands in for it. 300000 ms is 5 minutes: gaps of at least that long, or no
        // previous time, yield a label, shorter gaps yield null.
        if (secondTime == null || Math.abs(secondTime - (firstTime ?: System.currentTimeMillis())) >= 300000) {
            // With a null firstTime the label is built for the current moment, which
            // getTimeByChatMessage renders as the default just-now text.
            time = getTimeByChatMessage(Date(firstTime ?: System.currentTimeMillis()))
        }
        return time
    }

    /**
     * 聊天显示
     */
    fun getTimeByChatMessage(date: Date?): String? {
        if (date == null) {
            return ""
        }
        // Default label, kept when the date lies within the current minute.
        var time = "刚刚"
        // The current fields are read before the same calendar is reused for the message date.
        val calendar = Calendar.getInstance()
        val nowY = calendar[Calendar.YEAR]
        val nowDay = calendar[Calendar.DAY_OF_YEAR]
        val nowH = calendar[Calendar.HOUR_OF_DAY]
        val nowM = calendar[Calendar.MINUTE]
        val nowS = calendar[Calendar.SECOND]
        calendar.time = date
        val beforeY = calendar[Calendar.YEAR]
        // Any other year, earlier or later, gets the full date and time.
        if (nowY != beforeY) {
            time = SimpleDateFormat(
                "yyyy年MM月dd日 HH:mm",
                Locale.getDefault()
            ).format(date)
            return time
        }
        val beforeDay = calendar[Calendar.DAY_OF_YEAR]
        // Day-of-year difference within one year: 2 or more shows month, day and time, 1 shows the
        // yesterday form, and 0 or a negative value falls through to the hour and minute checks.
        val dayRange = nowDay - beforeDay
        if (dayRange >= 2) {
            time = SimpleDateFormat(
                "MM月dd日 HH:mm",
                Locale.getDefault()
            ).format(date)
            return time
        } else if (dayRange == 1) {
            time = SimpleDateFormat(
                "昨天 HH:mm",
                Locale.getDefault()
            ).format(date)
            return time
        }
        val beforeH = calendar[Calendar.HOUR_OF_DAY]
        val beforeM = calendar[Calendar.MINUTE]
        val beforeS = calendar[Calendar.SECOND]
        val hourRange = nowH - beforeH
        // Example: now 10:20, message 09:50 gives hourRange 1 and 20 < 50, so 20 + (60 - 50) = 30
        // minutes ago; a message at 08:50 gives hourRange 2 and the today form.
        if (hourRange > 0) {
            if (nowM < beforeM && hourRange == 1) {
                time = (nowM + (60 - beforeM)).toString() + "分钟前"
            } else {
                time = SimpleDateFormat(
                    "今天 HH:mm",
                    Locale.getDefault()
                ).format(date)
            }
            return time
        }
        val minuteRange = nowM - beforeM
        // A minute counts only once its seconds have also passed: now 10:20:05 and message
        // 10:18:30 give minuteRange 2 and 5 < 30, so 1 minute ago, while message 10:19:30 keeps
        // the just-now label.
        if (minuteRange > 0) {
            if (nowS < beforeS) {
                if (minuteRange != 1) {
                    time = (minuteRange - 1).toString() + "分钟前"
                }
            } else {
                time = minuteRange.toString() + "分钟前"
            }
        }
        return time
    }

    /**
     * 秒数转换为 mm:ss 或 HH:mm:ss
     */
    fun transTime(second: Int): String {
        // Under an hour the result is mm:ss and from an hour up it is HH:mm:ss, e.g. 125 gives
        // "02:05" and 3725 gives h 1, m 2, s 5, so "01:02:05".
        if (second < 60) {
            return if (second < 10) {
                "00:0$second"
            } else {
                "00:$second"
            }
        } else if (second < 60 * 60) {
            val m = second / 60
            val s = second % 60
            return "${transTimeAdd(m)}:${transTimeAdd(s)}"
        } else {
            val h = second / (60 * 60)
            val m = (second % (60 * 60)) / 60
            val s = second % 60
            return "${transTimeAdd(h)}:${transTimeAdd(m)}:${transTimeAdd(s)}"
        }
    }

    /**
     * Adds one leading zero below 10; larger values, such as 100 hours, print in full.
     */
    private fun transTimeAdd(second: Int): String {
        var secondAdd = second.toString()
        if (second < 10) {
            secondAdd = "0$second"
        }
        return secondAdd
    }

    /**
     * 时间戳转成日期字符串
     *
     *  @param format 时间格式化字符串，默认为（yyyy-MM-dd HH:mm:ss）
     * */
    @SuppressLint("SimpleDateFormat")
    fun timeStampDateStr(
        timeStamp: Long,
        format: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        // The timestamp is in milliseconds and is formatted in the device's default zone and
        // locale.
        val date = Date(timeStamp)
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    /**
     * 获取当前天数
     * */
    fun getTodayDay(): String {
        val c = Calendar.getInstance()
        // Day of the month without padding, e.g. "5".
        return c[Calendar.DATE].toString()
    }

    /**
     * 日期字符串转成时间戳
     * */
    fun date2TimeStamp(date: String?, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
        return try {
            val sdf = SimpleDateFormat(format)
            // Dividing by 1000 returns seconds, not the milliseconds timeStampDateStr expects; a
            // null or unparseable date, or a bad pattern, is caught and yields 0.
            sdf.parse(date).time / 1000
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 解析GMT+8:00的格式的日期
     *
     * @param serverTime 一规定格式的时间字符串
     * @param format     解析格式，默认：yyyy-MM-dd HH:mm:ss
     * @return 解析后的时间，失败的时候为空
     */
    fun parseServerTime(
        serverTime: String?,
        format: String? = "yyyy-MM-dd HH:mm:ss"
    ): Date? {
        val parseFormat: String
        // A null or empty pattern falls back to the default one.
        parseFormat = if (format.isNullOrEmpty()) {
            "yyyy-MM-dd HH:mm:ss"
        } else {
            format
        }
        val simpleDateFormat =
            SimpleDateFormat(parseFormat, Locale.CHINESE)
        // Fixing the zone at GMT+8 makes one string map to the same instant whatever zone the
        // device uses; a null or unparseable string returns null.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
        return try {
            simpleDateFormat.parse(serverTime)
        } catch (e: Exception) {
            null
        }
    }
}
