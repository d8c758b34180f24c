/*
 * Finds IP addresses in two ways. The ipAddress property walks the device's network interfaces for
 * an IPv4 address on eth1. getConnectIp parses the neighbour table printed by the ip command and
 * takes the first neighbour's address. Both catch their exceptions and fall back to null or an
 * empty string.
 */
package com.zaldario.login.utils

import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

internal object IpUtils {

    //获取设备eth1网卡的IPv4地址
    val ipAddress: String?
        get() {
            var ipAddress: String? = null
            try {
                val networks: Enumeration<NetworkInterface> =
                    NetworkInterface.getNetworkInterfaces()
                while (networks.hasMoreElements()) {
                    val network: NetworkInterface = networks.nextElement()
                    // Every interface name is logged, including the ones skipped below.
                    Log.e(
                        "tiwolf",
                        "getIpAddress: 开机获取ip=${network.name}"
                    )
                    // Only the interface named eth1 is examined; without an eth1 interface the
                    // property returns null.
                    if (network.name != "eth1") {
                        continue
                    }
                    val addresses: Enumeration<InetAddress> = network.getInetAddresses()
                    while (addresses.hasMoreElements()) {
                        val address: InetAddress = addresses.nextElement()
                        if (address is Inet6Address) {
                            continue
                        }
                        if (address.hostAddress != "127.0.0.1") {
                            ipAddress = address.hostAddress
                            break
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            Log.d("tiwolf", "手机IP地址get the IpAddress--> $ipAddress")
            return ipAddress
        }

    //获取连接着的ip地址
    fun getConnectIp(): String {
        val ips = ArrayList<String>()
        try {
            val p =
                Runtime.getRuntime().exec("ip neigh show")
            try {
                // The output is read fully before waiting for the process to exit.
                BufferedReader(InputStreamReader(p.inputStream)).use { reader ->
                    var line: String? = null
                    while (reader.readLine().also { line = it } != null) {
                        // Lines are split on runs of spaces, and lines with fewer than four fields
                        // are skipped; for example, a three-field line adds nothing.
                        val strArr = line!!.split(" +".toRegex()).toTypedArray()
                        if (strArr.size >= 4) {
                            ips.add(strArr[0])
                        }
                    }
                }
                p.waitFor()
            } finally {
                // The unused streams are closed and the process is destroyed in finally, so this
                // happens whether or not reading succeeded.
                p.outputStream.close()
                p.errorStream.close()
                p.destroy()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Only the first neighbour collected is returned; an empty list, or any exception, gives
        // an empty string.
        return if (ips.isNotEmpty()) ips[0] else ""
    }


}
