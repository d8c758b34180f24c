/*
 * Converts between dp and pixel sizes using the system display density, rounding by adding 0.5
 * before truncating to Int.
 */
package com.zaldario.app.workbench.ext

import android.content.res.Resources

/**
 * dp转为px
 *
 */
val Int.dp2px: Int
    get() {
        val scale: Float = Resources.getSystem().displayMetrics.density
        // At density 2.75, 10.dp2px is 27.5 plus 0.5, truncated to 28.
        return (this.toFloat() * scale + 0.5f).toInt()
    }

val Float.dp2px: Int
    get() {
        val scale: Float = Resources.getSystem().displayMetrics.density
        return (this * scale + 0.5f).toInt()
    }

val Float.px2dp: Int
    get() {
        val scale: Float = Resources.getSystem().displayMetrics.density
        return (this / scale + 0.5f).toInt()
    }
