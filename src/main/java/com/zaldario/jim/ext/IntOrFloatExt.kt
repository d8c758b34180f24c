/*
 * Converts between dp and px with the system display density, rounding by adding 0.5 before
 * truncating. For example, 3 dp at density 1.5 gives 5 px.
 */
package com.zaldario.jim.ext

import android.content.res.Resources

val Int.dp2px: Int
    get() {
        return (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
val Float.dp2px: Int
    get() {
        return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
val Float.px2dp: Int
    get() {
        return (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
