/*
 * Converts dp to px and px to dp using the system display density, rounding to nearest by adding
 * 0.5 before truncating, and formats doubles with at most two decimals.
 */
package com.zaldario.app.attendanceV1.ext

import android.content.res.Resources
import java.math.RoundingMode
import java.text.DecimalFormat

val Int.dp2px: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (this * scale + 0.5f).toInt()
    }

val Float.dp2px: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale + 0.5f).toInt()
    }

val Float.px2dp: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return (this / scale + 0.5f).toInt()
    }

fun Double.to2Point(): String {
    // Trailing zeros are dropped, so 3.456 becomes "3.46" and 2.0 becomes "2".
    val format = DecimalFormat("0.##")
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(this)
}
