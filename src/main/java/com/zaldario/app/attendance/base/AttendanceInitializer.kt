/*
 * An androidx.startup Initializer that calls WhiteUrlUtil.addWhiteUrl during startup; it declares
 * no dependencies and returns an empty string.
 */
package com.zaldario.app.attendance.base

import android.content.Context
import androidx.startup.Initializer
import com.zaldario.app.attendance.config.WhiteUrlUtil

class AttendanceInitializer : Initializer<String> {


    override fun create(context: Context): String {
        WhiteUrlUtil.addWhiteUrl()
        return ""
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
