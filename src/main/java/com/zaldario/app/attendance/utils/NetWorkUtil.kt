package com.zaldario.app.attendance.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtil {

    /**
     * Whether the device has a connected network.
     */
    @Suppress("DEPRECATION")
    fun isHaveNetWork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
