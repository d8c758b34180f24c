/*
 * Parses date strings in "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" form into epoch milliseconds, and
 * formats millisecond values back into strings. All of this uses the device's default time zone,
 * except the "T" branch of formatNew, which parses as UTC. The relative-day, overdue-day,
 * comparison, year-count and month-shift helpers all go through StringNow2DataHMS, StringNow2Data
 * or stringData, so they share one fallback: null parses to 0 (the epoch) and an unparseable
 * string yields the current time. Each method that parses or formats builds its own
 * SimpleDateFormat, so no formatter object is shared between calls.
 */
package com.zaldario.lntelligentpersonnellibrary.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Default pattern that seconds2Date and millis2Date use when the caller passes no pattern.
     */
    private static String FORMAT_COMMON = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取给定时间相对今天的描述
     *
     * @return 昨天、明天、今天，其余情况返回空字符串
     */
    public static String getCurrentTime(String lastTime) {
        // The label counts elapsed 24-hour periods, not calendar days: the difference to now in
        // milliseconds is divided by 86,400,000 and floored. So 30 hours ago gives 1.25 → 1 →
        // yesterday, while a time 9 hours ago that fell on the previous calendar date gives 0.375
        // → 0 → today. Future times give negative values, so anything up to 24 hours ahead floors
        // to -1 → tomorrow. Times 2 or more days away in either direction return the empty string.
        Long lastTimeLongTime = StringNow2DataHMS(lastTime);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(lastTimeLongTime);

        String timeStr = "";
        String lastTimeStr = String.valueOf(Calendar.getInstance().getTimeInMillis() - c.getTimeInMillis());
        float day = Float.parseFloat(lastTimeStr) / (1000f * 60f * 60f * 24f);
        if (day > 1) {
            String.format("%s天前", ((int) Math.floor(day)));
        }
        double dayD = day;
        if ((int) Math.floor(dayD) == 1) {
            timeStr = "昨天";
        }
        if ((int) Math.floor(dayD) == -1) {
            timeStr = "明天";
        }
        if ((int) Math.floor(dayD) == 0) {
            timeStr = "今天";
        }
        return timeStr;
    }


    /**
     * 获取给定时间距今的天数
     *
     * @return 向下取整的天数
     */
    public static int getOverdueDay(String lastTime) {
        // Same elapsed-time computation as getCurrentTime, but returns the floored day count
        // itself: 36 hours ago gives 1.5 → 1, and 12 hours ahead gives -0.5 → -1. A null time
        // parses to 0, so the result becomes the number of days since the epoch.
        Long lastTimeLongTime = StringNow2DataHMS(lastTime);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(lastTimeLongTime);

        String timeStr = "";
        String lastTimeStr = String.valueOf(Calendar.getInstance().getTimeInMillis() - c.getTimeInMillis());
        float day = Float.parseFloat(lastTimeStr) / (1000f * 60f * 60f * 24f);
        if (day > 1) {
            timeStr = String.format("%s天前", ((int) Math.floor(day)));
        }
        return (int) Math.floor(day);
    }

    /**
     * 日期转时间戳
     *
     * @return long整型
     */
    public static Long StringNow2DataHMS(String date) {
        // Null maps to 0 instead of throwing. d starts as the current time, so a string that fails
        // to parse returns "now" after the stack trace is printed.
        if (date == null) return 0L;
        Date d = new Date();
        try {
            DateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Exactly 10 characters selects the date-only pattern, giving local midnight. Any
            // other length must carry a time part, so an unpadded date-only string fails to parse
            // and falls back to now.
            if (date.length() == 10) {
                gmtFormat = new SimpleDateFormat("yyyy-MM-dd");
            }
            d = (Date) gmtFormat.parseObject(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 日期转时间戳
     *
     * @return long整型
     */
    public static Long StringNow2Data(String date) {
        // Differs from StringNow2DataHMS only in how the pattern is chosen: lengths above 10 use
        // the date-time pattern, and anything up to 10 characters, including unpadded dates, uses
        // the date-only pattern. Null returns 0 and a failed parse returns the current time.
        if (date == null) return 0L;
        Date d = new Date();
        try {
            DateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd");
            if (date.length() > 10) {
                gmtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            }
            d = (Date) gmtFormat.parseObject(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 比较两个时间大小
     **/
    public static boolean compareDate(String startDate, String endDate) {
        // Either side empty or null returns false before any parsing. Otherwise the result is true
        // when the start parses to a time at or after the end, so equal dates give true here but
        // false in compareBigDate.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate))
            return false;
        else {
            long endTime = StringNow2Data(endDate);
            long startTime = StringNow2Data(startDate);
            if (startTime >= endTime) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 比较两个时间大小(严格大于)
     **/
    public static boolean compareBigDate(String startDate, String endDate) {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate))
            return false;
        else {
            long endTime = StringNow2Data(endDate);
            long startTime = StringNow2Data(startDate);
            // Strict comparison: equal times return false.
            if (startTime > endTime) {
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * 计算给定日期距今的年数，保留一位小数
     */
    public static String compareYear(String startdate) {
        // Elapsed time is counted in 30-day months. For example, 400 days is 34,560,000 s; divided
        // by 2,592,000 that gives 13 months, split into year 1 and month 1, and formatted as 1/12
        // + 1 = 1.083 → "1.1". A start in the future returns "0", and a result that rounds to
        // "0.0" is shortened to "0".
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(StringNow2Data(startdate));
        Calendar c2 = Calendar.getInstance();
        long nowtime = System.currentTimeMillis();
        long longstartdate = c1.getTimeInMillis();
        if (nowtime < longstartdate) {
            return "0";
        }

        long xdate = Math.abs(((nowtime - longstartdate) / 1000)) / (30 * 24 * 3600);
        // xdate / 12 is integer division, so the year is the count of whole 12-month groups: 23
        // months gives 1.
        int year = (int) Math.ceil(xdate / 12);
        int month = (int) (xdate % 12);
        StringBuffer stringBuffer = new StringBuffer();
        if (year > 0) {
            stringBuffer.append(year).append("年");
        }
        if (month > 0) {
            stringBuffer.append(String.valueOf(month)).append("月");
        }
        float monthCount = (float) month;
        String result = new DecimalFormat("0.0").format(monthCount / 12 + year);
        if (result.equals("0.0")) {
            result = "0";
        }
        return result;
    }

    /**
     * Same parsing rules as StringNow2DataHMS: 10 characters are date-only, other lengths need the
     * time part, null returns 0 and a failed parse returns the current time.
     */
    public static Long stringData(String date) {
        if (date == null) return 0L;
        Date d = new Date();
        try {
            DateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (date.length() == 10) {
                gmtFormat = new SimpleDateFormat("yyyy-MM-dd");
            }
            d = (Date) gmtFormat.parseObject(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    //获取系统日期
    public static String getNowYMD() {
        // Today's date in the default time zone.
        String formatStr = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        Date dt = new Date();
        return format.format(dt);
    }

    //时间戳转 yyyy-MM-dd
    public static String getNowYMD(Long now) {
        // Formats the given milliseconds as a date in the default time zone. The Long is unboxed
        // by setTime, so a null argument throws.
        String formatStr = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        Date dt = new Date();
        dt.setTime(now);
        return format.format(dt);
    }

    //转化为 yyyy/MM/dd
    public static String exchangeTime(String noTime) {
        // Reparses through stringData, so a null input becomes the epoch date and an unparseable
        // one becomes today's date.
        String formatStr = "yyyy/MM/dd";
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        Date dt = new Date();
        dt.setTime(DateUtils.stringData(noTime));
        return format.format(dt);
    }

    //转化为 yyyy-MM-dd
    public static String exchangeVTime(String noTime) {
        String formatStr = "yyyy-MM-dd";
        // Empty or null input is returned unchanged instead of being formatted as the epoch.
        if (TextUtils.isEmpty(noTime)) {
            return noTime;
        } else {
            SimpleDateFormat format = new SimpleDateFormat(formatStr);
            Date dt = new Date();
            dt.setTime(DateUtils.stringData(noTime));
            return format.format(dt);
        }
    }

    //转化为 yyyy/MM/dd
    public static String exchangeTimeStyple(String noTime) {
        // Same conversion and fallbacks as exchangeTime.
        String formatStr = "yyyy/MM/dd";
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        Date dt = new Date();
        dt.setTime(DateUtils.stringData(noTime));
        return format.format(dt);
    }

    /**
     * 传入一个时间字符串，返回该字符串增加或减去n个月的新时间字符串：yyyy-MM-dd
     */
    public static String getNextDate(String ymd, int month) {

        // Calendar.add applies the month offset and clamps the day to the target month's length; a
        // positive offset then steps back one day. So the 15th plus one month gives the 14th of
        // the next month. The 31st plus one month into a 30-day month clamps to the 30th and ends
        // on the 29th. For zero or negative offsets the day is written back unchanged.
        long time = DateUtils.StringNow2Data(ymd);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.MONTH, month);
        if (month > 0) {
            // Lowering DAY_OF_YEAR relies on the lenient Calendar, so stepping back from the first
            // day of a year rolls into the last day of the previous year.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 1);
        } else {
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
        }
        Log.d("tag--", "month = " + calendar.get(Calendar.MONTH) + " ymd= " + ymd);
        return getNowYMD(calendar.getTimeInMillis());
    }


    public static String getNowTimeStatus(String username) {
        // Hours 5 to 11 give the morning greeting, 12 to 18 the afternoon greeting, and 19 through
        // 4 the evening greeting, each followed by a comma and the user name.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour > 4 && hour <= 18) {  //5点到18点之间
            if (hour >= 12) {
                return String.format("下午好,%s", username);
            } else {
                return String.format("上午好,%s", username);
            }
        } else {
            return String.format("晚上好,%s", username);
        }
    }


    /**
     * 转化时间格式
     *
     * @param millis  Long类型的数据(时间戳)
     * @param pattern yyyy-MM-dd HH:mm:ss
     * @return 格式化后的字符串，失败时为空字符串
     */
    public static String formatDate(long millis, String pattern) {
        // DateFormat.format(Object) receives the boxed long as a Number of milliseconds. A
        // formatting exception is printed and the empty string is returned.
        DateFormat df = new SimpleDateFormat(pattern);
        String result = "";
        try {
            result = df.format(millis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 同时兼容两种时间的转换
     *
     * @param value   时间字符串或时间戳
     * @param pattern 目标格式
     * @return 转换结果，失败时原样返回
     */
    public static String formatNew(String value, String pattern) {
        // The branch is chosen by content. A "T" means a UTC timestamp without a zone suffix,
        // converted to the default zone. A "-" means the value must already match pattern, since
        // it is parsed with that same pattern and reformatted. Otherwise up to 10 characters are
        // read as seconds and 11 or more as milliseconds. Any exception, and a null value, return
        // the input unchanged.
        try {
            if (value != null) {
                if (value.contains("T")) {
                    //Rfc3339
                    SimpleDateFormat df_rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    df_rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = df_rfc3339.parse(value);
                    SimpleDateFormat df = new SimpleDateFormat(pattern);
                    return df.format(date);
                }
                if (value.contains("-")) {
                    SimpleDateFormat df_ymd = new SimpleDateFormat(pattern);
                    Date date = df_ymd.parse(value);
                    SimpleDateFormat df = new SimpleDateFormat(pattern);
                    return df.format(date);
                }
                if (value.length() < 11) {
                    return seconds2Date(value, pattern);
                }
                return millis2Date(value, pattern);
            }
        } catch (Exception e) {

        }
        return value;
    }

    /**
     * pattern不传的话，默认为 yyyy-MM-dd HH:mm:ss 的格式
     *
     * @param seconds 秒的时间戳
     * @param pattern 传递进来的pattern
     * @return 格式化后的字符串
     */
    private static String seconds2Date(String seconds, String pattern) {
        // Appending "000" turns seconds into milliseconds by string concatenation, so a 10-digit
        // value becomes a 13-digit millisecond value. Non-digit input makes Long.valueOf throw,
        // which formatNew turns into returning its input.
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        String pattern1;
        if (pattern == null || pattern.isEmpty()) {
            pattern1 = FORMAT_COMMON;
        } else {
            pattern1 = pattern;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern1);
        return simpleDateFormat.format(new Date(Long.valueOf(seconds + "000")));
    }

    /**
     * pattern不传的话，默认为 yyyy-MM-dd HH:mm:ss 的格式
     *
     * @param milliSeconds 毫秒
     * @param pattern      自定义传值传递进来的pattern
     * @return 格式化后的字符串
     */
    private static String millis2Date(String milliSeconds, String pattern) {
        if (TextUtils.isEmpty(milliSeconds)) {
            return "";
        }
        String pattern1;
        if (pattern == null || pattern.isEmpty()) {
            pattern1 = FORMAT_COMMON;
        } else {
            pattern1 = pattern;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern1);
        // The string is read as a millisecond value; an exception here returns the input through
        // formatNew.
        return simpleDateFormat.format(new Date(Long.valueOf(milliSeconds)));
    }
}
