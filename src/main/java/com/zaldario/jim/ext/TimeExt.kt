/*
 * Helpers for millisecond timestamps: time left until now, local-day comparison, zero padding,
 * formatting in the default locale and zone, and a three-month cutoff. Each call reads the clock
 * or builds a new formatter, so results depend on when and where it runs.
 */
package com.zaldario.jim.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

val Long.diffTime: Long get() {
    return this - System.currentTimeMillis()
}

val Long.fillingTime: String get() {
    var time = toString()
    if (time.length == 1) time = "0$this"

    return time
}

/** 距离当前时间是否在3分钟以内 */
fun Long.is3Minute(): Boolean {

    // True whenever the time is at most 180000 ms ahead of now, which includes every past time.
    return (this - System.currentTimeMillis()) <= 180_000L
}

/** 距离当前时间是否在1分钟以内 */
fun Long.is1Minute(): Boolean {
    return (this - System.currentTimeMillis()) < 60_000L
}

/** 是否今天 */
fun Long.isToady(): Boolean {

    val nowBt = System.currentTimeMillis()
    val diffTime = this - nowBt

    val isToady24H = diffTime < 86400000L && diffTime > -86400000L

    /** 不能单纯的24小时校验，需按当前时区换算天数后比较 */
    return isToady24H && (this.millis2Days() == nowBt.millis2Days())
}

/** 换算成当前时区下的天数 */
fun Long.millis2Days(): Long {
    val timeZone = TimeZone.getDefault()
    // For example, at UTC+8, 72000000 ms (20:00 UTC) plus the 28800000 offset is 100800000, which
    // divides to day 1, the next local day.
    var zoom = timeZone.getOffset(this).toLong()/*获取当前时间时区偏移量*/
    zoom += this/*获取当前时区中的时间(以1970-0-0 0:0:0 从此开始生成)*/
    return zoom / 86400000L/*获取天数*/
}

val Long.completeTime: String get() {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    return format.format(Date(this))
}

val Long.yyyyMMTime: String get() {
    val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    return format.format(Date(this))
}

val Long.hmTime: String get() {
    val format = SimpleDateFormat("HH:mm", Locale.getDefault())
    return format.format(Date(this))
}

val Long.month: String get() {
    val format = SimpleDateFormat("MM月", Locale.getDefault())
    return format.format(Date(this))
}

val Long.linkTime: String get() {
    val format = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
    return format.format(Date(this))
}

fun Long?.is3MonthsAgo(): Boolean {
    // A missing time counts as older than three months.
    if (this == null) return true
    val c = Calendar.getInstance()
    c.add(Calendar.MONTH, -3); // 获取三个月前
    val time = c.time.time
    val result = this - time
    // True only when the time is strictly earlier than now minus three calendar months.
    return result < 0
}
