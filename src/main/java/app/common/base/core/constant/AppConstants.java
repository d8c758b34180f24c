/*
 * Shared constants: a method name string, small integers from one to five, and date and time
 * patterns from full seconds down to year only.
 */
package app.common.base.core.constant;

public class AppConstants {

    public static final String NOTIFY_EXIT_METHOD = "notifyExitNative";
/* Integer Constants */
    public static final int CONSTANT_FIVE = 5;
    public static final int CONSTANT_FOUR = 4;
    public static final int CONSTANT_THREE = 3;
    public static final int CONSTANT_TWO = 2;
    public static final int CONSTANT_ONE = 1;

    // DateTimeFormat
    public static final String DATE_TIME_SECONDS_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * HH in these patterns means a 24-hour clock, and each shorter pattern drops trailing fields.
     */
    public static final String DATE_TIME_MINUTES_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String MONTH_FORMAT = "yyyy-MM";
    public static final String YEAR_FORMAT = "yyyy";
 
}
