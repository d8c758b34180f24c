/*
 * Holds one mode entry as five nullable strings, each defaulting to empty.
 */
package com.zaldario.app.attendance.data.bean

data class WifiListBean(
        var modeId: String? = "",
        var ruleId: String? = "",
        var name: String? = "",
        var modeType: String? = "",
        var macAddress: String? = ""
)
