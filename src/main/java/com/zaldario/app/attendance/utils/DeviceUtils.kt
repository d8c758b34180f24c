/*
 * Reads device and app identity: the OS release and model from Build, and the app's version name
 * from PackageManager.
 */
package com.zaldario.app.attendance.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import kotlin.jvm.JvmStatic

object DeviceUtils {

    /**
     * 获取Android操作系统的版本号
     */
    val systemVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * 获取设备名称
     */
    val systemModel: String
        get() = Build.MODEL

    /**
     * 获取APP版本号
     */
    @JvmStatic
    fun getAppVersionName(context: Context): String {
        val pm: PackageManager = context.packageManager
        var pi: PackageInfo? = null
        try {
            pi = pm.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // If the lookup failed, the exception was only printed and pi is still null, so !! throws
        // NullPointerException here.
        return pi!!.versionName
    }

}
