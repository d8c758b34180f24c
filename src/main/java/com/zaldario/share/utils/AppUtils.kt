/*
 * Answers two questions through the package manager of Share.appContext: whether a package has a
 * launchable activity on this device, and what this app's display label is.
 */
package com.zaldario.share.utils

import android.content.Intent
import com.zaldario.share.Share

object AppUtils {
    fun isInstallApp(packageName:String):Boolean{
        // Blank or whitespace-only names return false before the package manager is asked;
        // otherwise any package with a launch intent counts as installed.
        return !isSpace(packageName) && getLaunchAppIntent( packageName) != null
    }

    private fun isSpace(s: String?): Boolean {
        if (s == null) return true
        var i = 0
        val len = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
            ++i
        }
        return true
    }

    /**
     * Returns null both when Share.appContext is null and when the package has no launcher
     * activity.
     */
    private fun getLaunchAppIntent(packageName:String):Intent?{
        return Share.appContext?.packageManager?.getLaunchIntentForPackage(packageName)
    }

    fun getAppName(): String {
        try {
            val packageManager = Share.appContext?.packageManager!!
            val packageInfo = packageManager.getPackageInfo(
                Share.appContext?.packageName!!, 0
            )
            // The label resource id is resolved through resources; any failure here or in the !!
            // calls above is caught and falls through to the empty-string return.
            val labelRes = packageInfo.applicationInfo.labelRes
            return Share.appContext?.resources!!.getString(labelRes)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return ""
    }
}
