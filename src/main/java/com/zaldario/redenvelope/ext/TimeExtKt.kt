/*
 * Time helpers that compare epoch-millisecond timestamps with the current clock or with local
 * calendar days.
 */
package com.zaldario.redenvelope.ext

import java.util.TimeZone

/**
 * 时间转天
 */
fun Long.millis2Days(): Long {
    // Shifts the timestamp to local time with the zone offset, then integer-divides by 86,400,000
    // to get a day number.
    return (this + TimeZone.getDefault().getOffset(this)) / (1000 * 60 * 60 * 24)
}

/**
 * 是否是今天
 */
fun Long.isToady(): Boolean {
    val now = System.currentTimeMillis()
    val timeDiff = this - now
    // Only timestamps within 24 hours either way can share today's date, and the day numbers then
    // decide.
    if (timeDiff < 60 * 60 * 24 * 1000 && timeDiff > -60 * 60 * 24 * 1000) {
        val toStart = millis2Days()
        val nowStart = now.millis2Days()
        return toStart == nowStart
    }
    return false
}

/**
 * 时间间隔不大于3分钟
 */
fun Long.is3Minute(): Boolean {
    // Past timestamps also give true, because the difference is negative.
    return this - System.currentTimeMillis() <= 60 * 3 * 1000
}

/**
 * 时间间隔不小于2分钟
 */
fun Long.is3MinuteSend(): Boolean {
    val diff = (this - System.currentTimeMillis()) / 1000.0 / 60
    // True only when the timestamp is at least two minutes ahead of now.
    return diff >= 2.0
}

/**
 * 补零
 */
val Long.fillingTime: String
    get() = if (this.toString().length == 1) "0$this" else this.toString()

/**
 * 差值
 */
val Long.diffTime: Long
    get() = this - System.currentTimeMillis()
