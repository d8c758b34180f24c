/*
 * Static helpers that convert between date strings, Date objects, epoch seconds and weekday labels
 * with SimpleDateFormat. Each call builds its own formatter, so none is shared across threads. A
 * null or empty pattern falls back to date and time for parse and format, and to date only for the
 * add helpers.
 */
package app.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    /**
     * Parses in the Chinese locale and a fixed UTC+8 zone; any parse failure is swallowed and null
     * is returned.
     */
    public static Date parse(String dateStr, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINESE);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            date = dateFormat.parse(dateStr);
        } catch (Exception ex) {
        }
        return date;
    }

    /**
     * Uses the device's default locale and zone, unlike the fixed UTC+8 zone in parse.
     */
    public static String formatMillis(long millis, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(new Date(millis));
    }

    public static String formatDate(Date date, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }

    /**
     * Calendar is lenient: month index 11 plus 2 becomes month 1 of the next year, and day 31
     * moved into a 28-day month spills three days further.
     */
    public static String addMonths(Date date, int monthNum, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + monthNum);
        Date endDate = null;
        try {
            // The format-then-parse round trip drops fields the pattern omits, such as the time of
            // day.
            endDate = dateFormat.parse(dateFormat.format(calendar.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateFormat.format(endDate);
    }

    public static String addDays(Date date, int days, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Day 30 plus 5 in a 30-day month becomes day 5 of the next month; negative counts roll
        // back.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days);
        Date endDate = null;
        try {
            endDate = dateFormat.parse(dateFormat.format(calendar.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateFormat.format(endDate);
    }

    /**
     * Expects yyyy-MM-dd; Calendar numbers Sunday 1 through Saturday 7, each mapped to one
     * character after the prefix. On a parse error the calendar keeps the current time, giving
     * today's weekday.
     */
    public static String getWeekDay(String date) {
        String week = "周";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "日";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "六";
        }
        return week;
    }

    /**
     * Returns whole epoch seconds as a string, truncating milliseconds (1500 ms gives "1"); any
     * failure yields an empty string.
     */
    public static String toTimestamp(String dateTime, String pattern) {
        String result = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            long timestamp = dateFormat.parse(dateTime).getTime();
            result = String.valueOf(timestamp / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
