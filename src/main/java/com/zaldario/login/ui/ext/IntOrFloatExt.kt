/*
 * Converts dp to pixels with the system display density and adds 0.5 to round, so at density 2.75,
 * 10.dp is 27.5 + 0.5 = 28.
 */
package com.zaldario.login.ui.ext

import android.content.res.Resources

val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
val Float.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
