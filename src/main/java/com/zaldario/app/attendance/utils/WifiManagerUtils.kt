/*
 * Reads the BSSID and SSID of the current Wi-Fi connection. Both methods return an empty string
 * when the Wi-Fi service is missing or Wi-Fi is turned off.
 */
package com.zaldario.app.attendance.utils

import android.content.Context
import android.net.wifi.WifiManager

object WifiManagerUtils {

    /**
     * 获取wifi mac
     */
    fun getWifiMac(context:Context):String{
        var mac = ""
        val manager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (manager != null && manager.isWifiEnabled()){
            val wifiInfo = manager.getConnectionInfo()
            // The BSSID identifies the access point, not this device. A null BSSID becomes an
            // empty string.
            mac = wifiInfo?.bssid ?: ""
        }
        return mac
    }

    /**
     * 获取wifi name
     */
    fun getWifiName(context:Context):String{
        var wifiName = ""
        val manager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (manager != null &&  manager.isWifiEnabled()){
            val wifiInfo = manager.getConnectionInfo()
            if (wifiInfo != null){
                val ssid = wifiInfo.getSSID()
                val ssidStr = ssid ?: ""
                // Android wraps an SSID it can decode as UTF-8 in double quotes, and those quotes
                // are removed here.
                wifiName = ssidStr.replace("\"","")
            }
        }
        return wifiName
    }
}
