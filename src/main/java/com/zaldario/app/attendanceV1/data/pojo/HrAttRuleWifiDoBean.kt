/*
 * Holds one Wi-Fi entry linked to an attendance rule through ruleId; every field, including sort,
 * is a string.
 */
package com.zaldario.app.attendanceV1.data.pojo

import java.io.Serializable

data class HrAttRuleWifiDoBean(
    val wifiId: String,
    val ruleId: String,
    val name: String,
    val macAddress: String,
    val sort: String,
    val remark: String
):Serializable
