/*
 * Extensions on epoch-millisecond timestamps that compare them with the current clock and format
 * them as text in the device locale and time zone. Each formatter builds a new SimpleDateFormat on
 * every call.
 */
package com.zaldario.devkit.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 当前时间与指定时间的对比
 */
val Long.diffTime: Long get() = run { this - System.currentTimeMillis() }

/**
 * 补全时间为0的时间
 */
val Long.fillingTime: String get() {
    return this.run {
        // Pads single-digit values, so 5 becomes "05" while 12 stays "12".
        if (toString().length == 1) "0$this" else toString()
    }
}

/**
 *  判断一个时间距现在是否不超过三分钟
 */
fun Long.is3Minute(): Boolean {
    var result = false
    val curContent: Long = this - System.currentTimeMillis()
    // Any past time also passes because the difference is then negative, and a time exactly 180000
    // ms ahead still counts.
    if (curContent <= 180000L) {
        result = true
    }
    return result
}
/**
 *  判断一个时间距现在是否不到1分钟
 */
fun Long.is1Minute(): Boolean {
    var result = false
    val curContent: Long = this - System.currentTimeMillis()
    // The bound is strict, so a time exactly 60000 ms ahead gives false.
    if (curContent < 60000L) {
        result = true
    }
    return result
}

fun Long.isToady(): Boolean {
    val mm = System.currentTimeMillis()
    // The ±24 h window bounds the check and the local day numbers must also match, so 23:00
    // yesterday fails even though it is within 24 h.
    return (this - mm) < 1000 * 60 * 60 * 24 && (this - mm) > -1000 * 60 * 60 * 24 && this.millis2Days() == mm.millis2Days()

}

/**
 * Adds the zone's offset at that instant so that dividing by 86400000 ms counts local calendar
 * days, not UTC days.
 */
fun Long.millis2Days(): Long = (this + TimeZone.getDefault().getOffset(this)) / (1000 * 60 * 60 * 24)


/**
 * format "yyyy-MM-dd HH:mm"
 */
val Long.completeTime: String get() {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    return sdf.format(Date(this))
}
/**
 * format "yyyy-MM"
 */
val Long.yyyyMMTime: String get() {
    val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    return sdf.format(Date(this))
}
/**
 * format "HH:mm"
 */
val Long.hmTime: String get() {
    val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
    return sdf.format(Date(this))
}

/**
 * format "MM月"
 */
val Long.month: String get() {
    val sdf = SimpleDateFormat("MM月", Locale.getDefault())
    return sdf.format(Date(this))
}
/**
 * format "MM月dd日 HH:mm"
 */
val Long.linkTime: String get() {
    val sdf = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
    return sdf.format(Date(this))
}
val Long?.is3MonthsAgo:Boolean get() {
   // A null timestamp counts as older than three months.
   return if (this == null){
       true
   }else{
       val calendar = Calendar.getInstance()
       // Calendar moves month-end days back, so three months before 31 May is the last day of
       // February.
       calendar.add(Calendar.MONTH, -3)
       (this - calendar.time.time) < 0
   }
}
