/*
 * A stateless singleton of date and time helpers. It formats epoch milliseconds into Chinese
 * display labels for lists and chat messages, converts between date strings and timestamps, and
 * checks attendance clock-in and clock-off windows against the device's current time. Most window
 * checks either parse a full "yyyy-MM-dd HH:mm:ss" string or resolve a shift time through
 * ClockInUtils.getClockTypeTime with a "today" or "tomorrow" type, then compare it with
 * System.currentTimeMillis or a new Date. Every method builds its own SimpleDateFormat, so no
 * formatter instance is shared between calls. Many methods catch every exception and return a
 * fallback such as false, 0, -1, "" or 4 instead of throwing.
 */
package com.zaldario.app.attendance.base.utils

import android.text.TextUtils
import android.util.Log
import com.zaldario.app.attendance.utils.ClockInUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object DateUtils {


    /**
     * Date-only pattern, used by isMoreToday and nextLateTime.
     */
    const val FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
    /**
     * Full pattern, used as the default for timeStampDateStr and for parsing complete clock times.
     */
    const val FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"

    /**
     * 数字时间转换成汉字显示
     * 今天：HH:mm
     * 其他：2019年07月01日 22:30，仅年月日时分，仅保留到分钟，不要保留到秒
     */
    @JvmStatic
    fun transTimeInterval(timeStr: String?): String? {
        // The result starts as the input, so null, empty or non-numeric strings come back
        // unchanged because the empty catch swallows the parse failure.
        var result = timeStr
        if (!TextUtils.isEmpty(timeStr)) {
            try {
                val ms = java.lang.Long.valueOf(timeStr!!)
                val now: Calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
                val create: Calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
                create.timeInMillis = ms
                // "Same day" compares the year, month and day fields rather than a 24-hour span,
                // so a time of 23:59 yesterday is shown with its full date.
                result =
                        if (now.get(Calendar.YEAR) == create.get(Calendar.YEAR) &&
                                now.get(Calendar.MONTH) == create.get(Calendar.MONTH) &&
                                now.get(Calendar.DAY_OF_MONTH) == create.get(Calendar.DAY_OF_MONTH))
                            SimpleDateFormat("HH:mm", Locale.SIMPLIFIED_CHINESE).format(create.time)
                        else
                            SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.SIMPLIFIED_CHINESE).format(create.time)
            } catch (e: Exception) {}
        }
        return result
    }

    /**
     * 将 yyyy-MM-dd 时间格式转换为 yyyy年MM月dd日
     *
     * @param _date yyyy-MM-dd 时间格式
     * @return yyyy年MM月dd日，解析失败时原样返回
     */
    @JvmStatic
    fun translateDate(_date: String): String {
        var result: String = _date
        val oldFormat = SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE)
        val newFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.SIMPLIFIED_CHINESE)
        // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over into
        // a later date instead of failing; only unparseable text leaves the date null and the
        // input unchanged.
        val date: Date?
        date = try {
            oldFormat.parse(_date)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

        if (date != null) {
            result = newFormat.format(date)
        }

        return result
    }

    ///////////////////////////////////////////////////////////////////////////
    // 聊天
    ///////////////////////////////////////////////////////////////////////////

    fun parseTime(createTime: Long?): String {
        val now = Calendar.getInstance()
        val create = Calendar.getInstance()
        // A null createTime falls back to epoch 0, which renders through the full-year branch.
        create.timeInMillis = createTime ?: 0
        return if (now[Calendar.YEAR] == create[Calendar.YEAR] && now[Calendar.MONTH] == create[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] == create[Calendar.DAY_OF_MONTH]) {
            SimpleDateFormat("HH:mm").format(create.time)
        } else {
            // Moving now back one day and repeating the field comparison detects "yesterday", even
            // across month and year boundaries, because Calendar.add rolls the higher fields.
            now.add(Calendar.DAY_OF_MONTH, -1)
            if (now[Calendar.YEAR] == create[Calendar.YEAR] && now[Calendar.MONTH] == create[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] == create[Calendar.DAY_OF_MONTH]) {
                "昨天"
            } else {
                // A fresh Calendar is used because now was shifted. On January 1 the shifted now
                // sits in the previous year and would wrongly match older dates from that year.
                if (Calendar.getInstance()[Calendar.YEAR] == create[Calendar.YEAR]) {
                    SimpleDateFormat("MM月dd日").format(create.time)
                } else {
                    SimpleDateFormat("yyyy年MM月dd日").format(create.time)
                }
            }
        }
    }

    /**
     * 当前消息与上一条消息相差五分钟以上，则显示时间，否则不显示
     *
     * @param firstTime 第一条消息时间
     * @param secondTime 第二条消息时间
     * @return null - 时间不用显示，否则返回时间
     */
    fun getTimeByMoreThen5Minute(firstTime: Long?, secondTime: Long?): String? {
        // With both times null there is nothing to show.
        if (firstTime == null && secondTime == null) return null
        // If only firstTime is null, the current time stands in for it. With no secondTime the time is always shown.
        val need2ShowTime = if (secondTime != null) (Math.abs(secondTime - (firstTime ?: System.currentTimeMillis())) >= 5 * 60 * 1000L) else true
        // The label is built from firstTime, or from now when it is null, so the displayed time
        // belongs to the first message. A gap of exactly 300000 ms already counts as five minutes.
        return if (need2ShowTime) getTimeByChatMessage(Date(firstTime
                ?: System.currentTimeMillis())) else null
    }

    /**
     * 生成消息发送时间信息
     *
     * @param date 发送时间
     * @return 消息时间
     */
    fun getTimeByChatMessage(date: Date?): String {
        if (date == null) return ""
        val nowCal = Calendar.getInstance()
        val nowYear = nowCal[Calendar.YEAR]
        val nowDay = nowCal[Calendar.DAY_OF_YEAR]

        val nowHour = nowCal[Calendar.HOUR_OF_DAY]
        val nowMin = nowCal[Calendar.MINUTE]
        val nowSecond = nowCal[Calendar.SECOND]


        nowCal.time = date
        val cmcYear = nowCal[Calendar.YEAR]
        val cmcDay = nowCal[Calendar.DAY_OF_YEAR]


        return if (nowYear != cmcYear)
            SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(date)
        else if (nowDay - cmcDay >= 2)
            SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(date)
        else if (nowDay - cmcDay == 1)
            SimpleDateFormat("昨天 HH:mm", Locale.getDefault()).format(date)
        else {


            val cmcHour = nowCal[Calendar.HOUR_OF_DAY]
            val cmcMinute = nowCal[Calendar.MINUTE]
            // When the hours differ, minutes are counted across the hour. At now 10:05 with a
            // message at 09:50, the hour gap is 1 and 5 < 50, giving 60 - 50 + 5 = 15 minutes ago.
            // At 11:20 the result is "今天 09:50".
            return if (nowHour - cmcHour > 0) {
                // With the hour differing and the current minute not behind, at least a full hour
                // has passed, so a clock time is shown.
                if (nowMin >= cmcMinute) {
                    SimpleDateFormat("今天 HH:mm", Locale.getDefault()).format(date)
                } else {
                    if (nowHour - cmcHour == 1)
                        "${60 - cmcMinute + nowMin}分钟前"
                    else
                        SimpleDateFormat("今天 HH:mm", Locale.getDefault()).format(date)

                }
            } else {

                // Within the same hour, seconds keep partial minutes from rounding up. At now
                // 10:05:10 with a message at 10:03:40, the minute gap is 2, but 10 < 40, so 1
                // minute ago is shown. A one-minute gap with fewer seconds shows "刚刚".
                val cmcSecond = nowCal[Calendar.SECOND]
                if (nowMin - cmcMinute > 0) {
                    if (nowSecond >= cmcSecond) {
                        "${nowMin - cmcMinute}分钟前"

                    } else {
                        if (nowMin - cmcMinute == 1) {
                            "刚刚"
                        } else {
                            "${(nowMin - cmcMinute) - 1}分钟前"
                        }

                    }
                } else {
                    "刚刚"
                }
            }
        }
    }


    /**
     * Formats a count of seconds as mm:ss below one hour, or as HH:mm:ss otherwise. For example,
     * 59 gives "00:59", and 3725 splits into 1 hour and 125 seconds, then 2 minutes and 5 seconds,
     * giving "01:02:05".
     */
    fun transTime(second: Int): String {
        return if (second < 60) {
            "00:" + transTimeAdd(second)
        } else if (second < 3600) {
            val ci = second / 60
            val cxs = second % 60
            transTimeAdd(ci) + ":" + transTimeAdd(cxs)
        } else {
            val xsi = second / 3600
            val xsln = second % 3600
            val xici = xsln / 60
            val xiln = xsln % 60
            transTimeAdd(xsi) + ":" + transTimeAdd(xici) + ":" + transTimeAdd(xiln)
        }
    }

    /**
     * Zero-pads single digits only, so values of 100 or more pass through as they are.
     */
    private fun transTimeAdd(second: Int): String {
        return if (second < 10) {
            "0$second"
        } else {
            second.toString()
        }
    }

    /**
     * 时间戳转为指定格式的时间字符串
     */
    fun timeStampDateStr(timeStamp: Long,format:String  = FORMAT_YYYY_MM_DD_HH_MM_SS): String {
        val simpleDateFormat: SimpleDateFormat
        val date = Date(timeStamp)
        // Uses the default locale and the device time zone.
        simpleDateFormat = SimpleDateFormat(format)
        return simpleDateFormat.format(date);
    }

    /**
     * 时间字符串转为时间戳方法
     *
     * @param date 时间日期字符串
     * @param format 时间日期格式
     * @return 秒级时间戳字符串，解析失败返回空字符串
     */
    fun date2TimeStamp(date: String, format: String): String {
        try {
            // Milliseconds are divided by 1000, so the result is a seconds timestamp as a string,
            // or "" when parsing fails.
            return (SimpleDateFormat(format).parse(date).getTime() / 1000).toString() + ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }
    fun date2TimeStampLong(date: String, format: String): Long {
        try {
            // Returns milliseconds, and 0 on failure, which cannot be told apart from the epoch
            // itself.
            return (SimpleDateFormat(format).parse(date).getTime())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * 计算当前时间相对打卡时间的状态
     * @param clockDate 打卡时间
     * @param lastOffLastOnLong 打卡时间的偏移（分钟）
     * @return 0 正常，1 迟到，3 严重迟到，5 早于允许的最早打卡时间
     */
    private fun timeDifference(
    clockDate: Date,
    lateTime: Int,
    seriouslyLateTime: Int,
    earliestOnMins: Int,
    enableSeriousLate: Boolean,
    lastOffLastOnLong: Int? = 0
    ): Int {
        var offsite = 0

        val now = Date();
        // Seconds past the clock time plus the offset minutes, minus a one-minute grace. With
        // clock 09:00, offset 0 and now 09:10, this gives (600000 - 60000) / 1000 = 540. With
        // lateTime 5 and seriouslyLateTime 30, 540 is above 300 and at most 1800, so the result is
        // 1.
        val offTime: Long =
                (now.time - (clockDate.time + (lastOffLastOnLong!! * 60 * 1000L)) - 1 * 60 * 1000L) / 1000
        if (offTime > 0) {
            //true  如果要判断迟到
            if (enableSeriousLate) {
                // Exactly lateTime*60 seconds still matches the first range and counts as normal.
                return if (offTime in 0..(lateTime * 60).toLong()) 0 else if (offTime <= seriouslyLateTime * 60 && offTime >= lateTime * 60) 1 else if (offTime > seriouslyLateTime * 60) 3 else 0
            } else {
                // Without serious lateness, any overshoot beyond lateTime is simply late.
                offsite = if (offTime in 0..(lateTime * 60).toLong()) 0 else 1
            }
        } else {
            // Seconds until the clock time plus the offset and one minute. With clock 09:00, now
            // 08:30 and earliestOnMins 20, this gives 1860, which is above (20 + 1) * 60 = 1260,
            // so the result is 5.
            val earlyTime = (clockDate.time + (lastOffLastOnLong * 60 * 1000L) + (1 * 60 * 1000L) - now.time) / 1000
            offsite = if (earlyTime !in 0..((earliestOnMins + 1) * 60).toLong()) {
                5
            } else {
                0
            }
        }
        return offsite
    }

    fun beforeAfterDate(currentDay: String, days : Int, format: String = "yyyy.MM.dd"): String {
        // Shifts by whole 24-hour spans in milliseconds. An unparseable input is treated as epoch
        // 0 before the shift.
        val timeStamp = (date2TimeStampLong(currentDay,format)+days*24L*60*60*1000)
        return timeStampDateStr(timeStamp,format).toString()
    }

    /**
     * init 时间比较
     */
    fun timeClockCompare(
    clockDate: String,
    lateTime: Int,
    seriouslyLateTime: Int,
    earliestOffMins: Int,
    enableSeriousLate: Boolean,
    clockTimeType: String? = "today",
    lastOffLastOnLong: Int? = 0
    ): Int {
        return try {
            val currentTime = System.currentTimeMillis();
            val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateformat1 = SimpleDateFormat("yyyy-MM-dd")
            // The clock string is resolved through ClockInUtils with its day type. Any exception
            // raised here or inside timeDifference yields 4.
            val offClocktime = ClockInUtils.getClockTypeTime(clockDate, clockTimeType);
            timeDifference(
                    offClocktime,
                    lateTime,
                    seriouslyLateTime,
                    earliestOffMins,
                    enableSeriousLate,
                    lastOffLastOnLong
            )
        } catch (e: Exception) {
            // 4 marks failure, distinct from the 0, 1, 3 and 5 status codes.
            return 4
        }

    }

    fun timeInClock(clockTime: String, clockOffTime: String, clockOffTimeType: String = "today"): Boolean {
        return try {
            val currentTime = System.currentTimeMillis();
            val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateformat1 = SimpleDateFormat("yyyy-MM-dd")
            // Parsed as a full datetime string. The result is true only when it is strictly
            // earlier than the resolved off time, and false on any failure.
            val clockTime = dateformat.parse(clockTime)

            val clockOffTime = ClockInUtils.getClockTypeTime(clockOffTime, clockOffTimeType);
            return if (clockTime.time < clockOffTime.time) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

    }

    fun isOffClock(clockOffTime: String, earlyMins: Int = 0, clockOffTimeType: String = "today"): Boolean {


        return try {
            val currentTime = System.currentTimeMillis();
            val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateformat1 = SimpleDateFormat("yyyy-MM-dd")
            // Strings longer than 10 characters after trimming are parsed as full datetimes.
            // Shorter ones are resolved by ClockInUtils with the day type.
            val offtime = if (clockOffTime.trim().length > 10) {

                dateformat.parse(clockOffTime)?.time!!

            } else {
                ClockInUtils.getClockTypeTime(clockOffTime, clockOffTimeType).time

            };
            val nowTime = Date();
            // earlyMins moves the threshold. With off time 18:00 and earlyMins -10, a time of
            // 17:52 is already past the 17:50 threshold and returns true.
            if (nowTime.time >= offtime + (earlyMins * 60 * 1000L)) {

                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }


    fun isInClock(clockTime: String): Boolean {


        return try {
            val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val clockTime =  dateformat.parse(clockTime)?.time!!
            val nowTime = Date();
            // Inclusive, so the clock time itself already counts as reached.
            return if (nowTime.time>=clockTime) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }




    }

    fun isUpdateOffClock(clockOffTime: String): Boolean {
        return try {
            val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val offClocktime = dateformat.parse(clockOffTime)?.time!!
            val nowTime = Date();
            // True while the off time is now or still in the future.
            return if (offClocktime >= nowTime.time) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

    }

    public fun getNowDate(format: String): String {
        var now = Date()
        // Uses the default locale and the device time zone.
        var dateFormat = SimpleDateFormat(format)
        return dateFormat.format(now);
    }

    /**
     *
     * @param compareTime String
     * @param moreTime Int
     * @param clockOffTimeType String ("today", "tomorrow")
     * @return true 打卡已经结束
     */
    public fun compareLessThanNowTime(compareTime: String, moreTime: Int = 0, clockOffTimeType: String = "today"): Boolean {
        return try {
            val sec = System.currentTimeMillis();
            val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val endTime: Long;
            // Unlike isOffClock, the length is checked without trimming.
            if (compareTime.length > 10) {

                //获取全时间
                if (moreTime > 0) {
                    // A positive moreTime adds one extra minute, so 10 becomes 11 minutes. The
                    // minute product is computed as Int before it is added to the Long.
                    endTime = dateformat.parse(compareTime)?.time?.plus((moreTime + 1) * 60 * 1000) !!
                } else {
                    endTime = dateformat?.parse(compareTime)?.time?.plus((moreTime) * 60 * 1000) !!
                }
            } else {
                //获取时间类型时间 today

                val offtime = ClockInUtils.getClockTypeTime(compareTime, clockOffTimeType).time;
                endTime = if (moreTime > 0) {
                    offtime + ((moreTime + 1) * 60 * 1000)
                } else {
                    offtime + (moreTime * 60 * 1000)
                }
            }

            Log.d("tag--", "endTime = ${endTime} sec = ${sec}")
            // True only when the end time is strictly before now. Any failure reports false,
            // meaning not ended.
            return endTime < sec;

        } catch (e: Exception) {
            false
        }
    }

    public fun getLastClockOffTime(endTime: String, moreTime: Int = 0, clockOffTimeType: String = "today"): Long {

        return try {

            val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val lastOffTime: Long;
            // Same end-time derivation as compareLessThanNowTime, but it returns the millisecond
            // value, or -1 on failure.
            if (endTime.length > 10) {

                //获取全时间
                if (moreTime > 0) {
                    val lastClockOfftime = (moreTime + 1) * 60 * 1000
                    lastOffTime = dateformat.parse(endTime)?.time?.plus(lastClockOfftime)!!
                } else {
                    lastOffTime = dateformat?.parse(endTime)?.time?.plus((moreTime) * 60 * 1000) !!
                }
            } else {
                //获取时间类型时间 today

                val offtime = ClockInUtils.getClockTypeTime(endTime, clockOffTimeType).time;
                lastOffTime = if (moreTime > 0) {
                    offtime + ((moreTime + 1) * 60 * 1000)
                } else {
                    offtime + (moreTime * 60 * 1000)
                }
            }

            lastOffTime

        } catch (e: Exception) {
            -1

        }
    }

    /**
     * 给定的时间字符串是否与今天按同一格式格式化后的结果相同
     * @param timeStr
     * @param format
     * @return
     */
    public fun isToday(timeStr: String, format: String): Boolean {
        val ymdNow = getNowDate(format)
        // Plain string equality, so timeStr must match the pattern exactly, including leading
        // zeros.
        return ymdNow == timeStr;
    }


    public fun isMoreToday(timeStr: String): Boolean {
        return try {

                val dateformat = SimpleDateFormat(FORMAT_YYYY_MM_DD)
                // Parses to midnight of the given day. It is true only when that midnight is after
                // the current instant, so today gives false and tomorrow gives true.
                val offClocktime = dateformat.parse(timeStr)?.time!!
                val nowTime = Date();
                return if (offClocktime > nowTime.time) {
                    true
                } else {
                    false
                }
        } catch (e: java.lang.Exception) {
            false

        }

    }

    public fun nextLateTime(clockStartTime: String, moreTime: Int, clockOffTimeType: String = "tomorrow"): String {
        return try {
            val todayDate = getNowDate(FORMAT_YYYY_MM_DD)
            val dateformat = SimpleDateFormat(FORMAT_YYYY_MM_DD_HH_MM_SS)
            // Midnight at the start of tomorrow.
            val todayStamp = dateformat.parse("${todayDate} 00:00:00" )?.time?.plus(24* 60 * 60 * 1000L)
            // clockStartTime is appended to today's date, so it must supply the time part of the
            // full pattern.
            val date =  dateformat.parse("${todayDate} ${clockStartTime}" )
            // apply mutates the parsed Date in place, adding moreTime minutes.
            val newClockDate =     date?.apply {
                time+= moreTime*60*1000
            }
            val curTime = newClockDate?.time
            // substring(10) keeps the space before the time, so the labels below carry two spaces
            // after the prefix.
            val clockTime = dateformat.format(newClockDate);

            // The "tomorrow" type always labels the time as next day, whether or not the added
            // minutes cross midnight.
            return if (clockOffTimeType == "tomorrow") {
                "次日 ${clockTime.substring(10, clockTime.length)}"

            } else {
                // A start of 23:30:00 plus 45 minutes lands at 00:15:00 tomorrow, which is past
                // todayStamp, so it is labelled next day. Exactly midnight still counts as today.
                if (curTime!!>todayStamp!!) {
                    "次日 ${clockTime.substring(10, clockTime.length)}"
                } else {
                    "今日 ${clockTime.substring(10, clockTime.length)}"
                }
            }


        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取yyyy-M
     */
    fun getYearMonth(time: Long = System.currentTimeMillis()): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val year = calendar[Calendar.YEAR]
        // Calendar months are zero-based. The month is not zero-padded, so single-digit months
        // appear as one digit.
        val month = calendar[Calendar.MONTH] + 1
        return "$year-$month"
    }

    fun addHms(ymd: String = ""): String {
        // The empty default yields " 00:00:00" with a leading space.
        return "$ymd 00:00:00"
    }

    public fun getClockOffLeadTime(clockOffTime: String, earlyMins: Int = 0,clockOffTimeType: String = "today"): Int {
        // Seconds from now until the off time shifted by earlyMins, truncated to Int. The value is
        // negative once that time has passed, and this method has no catch.
        val offtime = ClockInUtils.getClockTypeTime(clockOffTime, clockOffTimeType).time+ (earlyMins * 60 * 1000L)
        return ((offtime - Date().time) / 1000).toInt()
    }

    public fun getClockOnLeadTime(clockDate: String, earliestOffMins: Int, clockTimeType: String = "today"): Int {
        //today tomorrow
        val onClockTime =  ClockInUtils.getClockTypeTime(clockDate, clockTimeType).time
        // Seconds from now until the resolved clock time, negative once it has passed.
        return ((onClockTime - Date().time) / 1000).toInt()
    }

    fun inTimeArea(startTime: String, endTime: String): Boolean {
        return try {

            val dateformat = SimpleDateFormat(FORMAT_YYYY_MM_DD_HH_MM_SS)
            val startTime =    dateformat.parse(startTime)?.time
            val endTime = dateformat.parse(endTime)?.time
            // Both bounds are inclusive, and each Date() reads the clock separately.
            if (startTime!!<=Date().time && Date().time<=endTime!!) {
                true
            }else{
                false
            }

        }catch (e:java.lang.Exception){
            false
        }

    }

    public fun getTimeDifference(startTime: String, endTime: String): Int {


        try {
            val dateformat = SimpleDateFormat(FORMAT_YYYY_MM_DD_HH_MM_SS)
            val startStamp =    dateformat.parse(startTime)?.time
            val endStamp = dateformat.parse(endTime)?.time
            val startDateTime = startStamp.toString()
            val endDateTime = endStamp.toString()
            val diffrence = endStamp!!-startStamp!!
            Log.d("tag--","startTime = ${startTime} endTime = ${endTime}startDateTime = ${startDateTime} endDateTime = ${endDateTime} diffrence = ${diffrence}")
            // Whole minutes are truncated, then positive results are incremented by one. For
            // example, 90 seconds gives 1 and returns 2, while 59 seconds gives 0 and returns 0.
            val minute = (((endStamp - startStamp) / 1000) / 60).toInt()
            return if (minute > 0) {
                minute + 1

            } else {
                minute
            }
        }catch (e:java.lang.Exception){
            // A parse failure also returns 0, the same as a zero difference.
            return 0
        }
    }



}
