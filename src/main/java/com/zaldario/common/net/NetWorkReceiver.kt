/*
 * Tracks connectivity as one of three codes and publishes it through a shared LiveData. Each
 * received broadcast and each isConnect call re-reads the active network from ConnectivityManager
 * and stores the result in currentType. currentType starts at -1 until the first check. On API 23
 * and later it reads NetworkCapabilities, and earlier it reads NetworkInfo type names. Wi-Fi and
 * cellular map directly, and any other transport counts as Wi-Fi when unmetered and as mobile
 * otherwise.
 */
package com.zaldario.common.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.zaldario.common.OriginalContext

class NetWorkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        setNetStatus()
    }

    companion object {
        const val NETWORK_NONE = 0
        const val NETWORK_MOBILE = 1
        const val NETWORK_WIFI = 2

        var netLiveData: MutableLiveData<Int> = MutableLiveData()

        /**
         * -1 means not yet determined, and isConnect treats it the same as no network.
         */
        private var currentType = -1
        private fun setNetStatus() {
            val context = OriginalContext.INSTANCE.context
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (Build.VERSION.SDK_INT >= 23) {
                // Without a ConnectivityManager on this branch, currentType keeps its previous
                // value, while the pre-23 branch records NETWORK_NONE instead.
                if (connectivityManager != null) {
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // Null capabilities, for example when activeNetwork is null, mean there is no
                    // network.
                    if (capabilities != null) {
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            //wifi网络已经连接
                            currentType = NETWORK_WIFI
                        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            //移动网络
                            currentType = NETWORK_MOBILE
                        } else {
                            // Other connected transports (e.g. Ethernet, VPN) map by metering.
                            currentType = if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) NETWORK_WIFI else NETWORK_MOBILE
                        }
                    } else {
                        //无网络
                        currentType = NETWORK_NONE
                    }
                }
            } else {
                val networkInfo = connectivityManager?.activeNetworkInfo
                if (networkInfo != null && networkInfo.isAvailable) {
                    when (networkInfo.typeName) {
                        "WIFI" -> {
                            //wifi网络已经连接
                            currentType = NETWORK_WIFI
                        }
                        "MOBILE" -> {
                            //移动网络
                            currentType = NETWORK_MOBILE
                        }
                        else -> {
                            // Other connected types (e.g. Ethernet, VPN) map by metering.
                            currentType = if (connectivityManager?.isActiveNetworkMetered == false) NETWORK_WIFI else NETWORK_MOBILE
                        }
                    }
                } else {
                    //无网络
                    currentType = NETWORK_NONE
                }
            }
            // postValue delivers asynchronously on the main thread, so observers may see the value
            // after isConnect has returned, and rapid posts can collapse to the latest one.
            netLiveData.postValue(currentType)
        }

        fun isConnect(): Boolean {
            setNetStatus()
            // The result is read synchronously: 2 (Wi-Fi) or 1 gives true, and 0 or -1 gives
            // false.
            return currentType != NETWORK_NONE && currentType != -1
        }
    }
}
