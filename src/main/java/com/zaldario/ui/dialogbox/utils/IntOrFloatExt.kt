/*
 * Converts between dp and pixels with the system display density, adding 0.5 before truncating so
 * results round.
 */
package com.zaldario.ui.dialogbox.utils

import android.content.res.Resources

/**
 * With density 2.75, 10 dp gives 27.5 + 0.5, which becomes 28 px.
 */
val Int.dp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.px2dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
