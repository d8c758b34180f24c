package com.zaldario.approve.base

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Android 8.0 refuses a fixed orientation to a translucent or floating window: these tell such a
 * window and let it take any orientation.
 */
object ActivityCore {

    fun isTranslucentOrFloating(activity: Activity): Boolean {
        val attrs = activity.obtainStyledAttributes(
            intArrayOf(android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating)
        )
        val result = attrs.getBoolean(0, false) || attrs.getBoolean(1, false)
        attrs.recycle()
        return result
    }

    fun fixOrientation(activity: Activity): Boolean {
        return try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            (field.get(activity) as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            true
        } catch (e: Exception) {
            false
        }
    }
}
