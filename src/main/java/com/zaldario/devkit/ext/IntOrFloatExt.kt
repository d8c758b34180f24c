/*
 * Converts between dp and px using the system display density and adds 0.5 before truncating to
 * round, so 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
 */
package com.zaldario.devkit.ext

import android.content.res.Resources

//dp 转换为 px

val Int.dp2px: Int get()=(this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp2px
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

//px转dp
val Float.px2dp
    get() = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
