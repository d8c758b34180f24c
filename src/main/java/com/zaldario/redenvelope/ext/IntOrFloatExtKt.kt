/*
 * Converts dp values to whole pixels with the system display density, rounded to the nearest
 * pixel.
 */
package com.zaldario.redenvelope.ext

import android.content.res.Resources

val Int.dp: Int
    get() {
        val density: Float = Resources.getSystem().displayMetrics.density
        // Adding 0.5 rounds, so 10 at density 2.75 gives 27.5 + 0.5 = 28.
        return (this * density + 0.5f).toInt()
    }

val Float.dp: Int
    get() {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (this * density + 0.5f).toInt()
    }
