package com.zaldario.jim.base.utils

import android.app.Activity

object NavUtils {

    /**
     * The status bar height in pixels from the system dimension, or 0 when the system has none.
     */
    fun getStatusBarHeight(activity: Activity): Int {
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
    }
}
