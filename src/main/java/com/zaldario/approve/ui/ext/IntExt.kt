package com.zaldario.approve.ui.ext

import android.content.res.Resources

/**
 * dp 转 px, rounded half up: 10 at density 1.5 gives 15.
 */
val Int.dp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
