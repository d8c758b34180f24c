package com.zaldario.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * dp/px conversion and screen sizes; a null context falls back to the system display metrics.
 */
object DensityUtil {

    private fun metrics(context: Context?): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    /**
     * Rounds to the nearest pixel, e.g. 36dp at density 2.75 gives 99px.
     */
    fun dip2px(context: Context?, dpValue: Float): Int {
        return (dpValue * metrics(context).density + 0.5f).toInt()
    }

    fun px2dip(context: Context?, pxValue: Int): Int {
        return (pxValue / metrics(context).density + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context?): Int {
        return metrics(context).widthPixels
    }

    fun getScreenHeight(context: Context?): Int {
        return metrics(context).heightPixels
    }

    /**
     * The system's status_bar_height dimension; 0 when the platform defines none.
     */
    fun getStatusBarHeight(activity: Activity?): Int {
        val resources = activity?.resources ?: Resources.getSystem()
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}
