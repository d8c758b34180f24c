/*
 * Reads device identity strings from android.os.Build; getDeviceShowName joins the manufacturer
 * directly to getModel's "Android "-prefixed model, with no separator.
 */
package com.zaldario.login.utils

import android.os.Build

object DeviceUtils {

    fun getDeviceShowName(): String {
        return "${getManufacturer()}${getModel()}"
    }

    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getModel(): String {
        return "Android " + Build.MODEL
    }

}
