/*
 * Converts between dp and pixels with the system display density, adding 0.5 before truncating so
 * results round to nearest.
 */
package com.zaldario.approve.ui.ext

import android.content.res.Resources

val Int.dp2px:Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp2px:Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.px2dp:Int
    get() = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt();
