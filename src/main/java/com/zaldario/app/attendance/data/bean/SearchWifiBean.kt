/*
 * Holds one found Wi-Fi network's name and MAC address, unselected by default.
 */
package com.zaldario.app.attendance.data.bean

data class SearchWifiBean(
        /// 网络名称
        var wifiName:String,
        /// Mac地址
        var macAddress:String,
        var isCheck: Boolean = false        // 是否选中
)
