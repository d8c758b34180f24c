package com.zaldario.jim.base.utils

import android.content.Context
import android.net.ConnectivityManager
import com.zaldario.jim.Hchat

object CommonUtils {

    /**
     * Whether the device has a connected network; false before the IM module has a context.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        val manager = Hchat.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }
}
