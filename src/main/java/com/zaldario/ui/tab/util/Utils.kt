package com.zaldario.ui.tab.util

import android.content.res.Resources

object Utils {
    /**
     * dp 转 px，四舍五入：16dp 在密度 2.75 下为 44px。
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
