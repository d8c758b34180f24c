/*
 * Provides a click debounce and a lookup of the application's label; the last accepted click time
 * lives in this object and is shared by every caller.
 */
package com.zaldario.redenvelope.uitils

import android.content.Context

object AndroidUtils {
    private var lastClickTime: Long = 0
    private const val CLICK_TIME = 800

    /**
     * 判读是否是快速点击
     */
    fun isFastClick(): Boolean {
        var flag = true
        val currentClickTime = System.currentTimeMillis()
        // Only an accepted click moves lastClickTime: clicks at 1000, 1500 and 1900 ms give false,
        // true, false, since 1900-1000=900 reaches 800.
        if (currentClickTime - lastClickTime >= CLICK_TIME) {
            flag = false
            lastClickTime = currentClickTime
        }
        return flag
    }

    /**
     * 获取 app name
     */
    fun getAppName(context: Context): String {
        var applicationName: String
        try {
            val packageManager = context.packageManager!!
            val packageInfo = packageManager.getPackageInfo(context.packageName!!, 0)
            val labelRes = packageInfo.applicationInfo.labelRes
            applicationName = context.resources!!.getString(labelRes)
        } catch (e: Throwable) {
            e.printStackTrace()
            applicationName = ""
        }

        return applicationName
    }
}
