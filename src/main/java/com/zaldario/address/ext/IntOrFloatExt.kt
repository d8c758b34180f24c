/*
 * Converts dp values to pixels by the system display density, rounding by adding 0.5 before
 * truncating.
 */
package com.zaldario.address.ext

import android.content.res.Resources

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
