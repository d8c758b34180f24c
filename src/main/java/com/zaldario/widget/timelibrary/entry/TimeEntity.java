package com.zaldario.widget.timelibrary.entry;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A time of day: hour (0-23), minute and second.
 */
public class TimeEntity implements Serializable {
    private final int hour;
    private final int minute;
    private final int second;

    private TimeEntity(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public static TimeEntity target(int hour, int minute, int second) {
        return new TimeEntity(hour, minute, second);
    }

    public static TimeEntity now() {
        Calendar c = Calendar.getInstance();
        return target(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    /** Seconds since midnight, for comparing two times. */
    public int toSeconds() {
        return hour * 3600 + minute * 60 + second;
    }
}
