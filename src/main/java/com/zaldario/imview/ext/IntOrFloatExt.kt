package com.zaldario.imview.ext

import android.content.res.Resources

//dp 转换为 px
val Int.dp2px: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
