/*
 * Converts between dp and px with the system display density, rounding by adding 0.5 before
 * truncating; at density 2.75, 10 dp gives 28 px.
 */
package com.zaldario.app.attendance.ext

import android.content.res.Resources

/*
 * dp转px
 */
inline val Int.dp2px
    get() = (this*(Resources.getSystem().displayMetrics.density)+0.5f).toInt()   //  toInt() 代表向下取整

inline val Float.dp2px
    get() = (this*(Resources.getSystem().displayMetrics.density)+0.5f).toInt()

inline val Float.px2dp
    get() = (this/(Resources.getSystem().displayMetrics.density)+0.5f).toInt()
