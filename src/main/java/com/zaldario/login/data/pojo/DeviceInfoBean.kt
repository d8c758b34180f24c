package com.zaldario.login.data.pojo

/**
 * Holds nine non-null, read-only fields; dates, ids and the IP stay as strings.
 */
data class DeviceInfoBean(
    val deviceIp: String,
    val deviceName: String,
    val deviceSystem: String,
    val deviceType: Int,
    val id: String,
    val loginDate: String,
    val logoutData: String,
    val status: Int,
    val userId: String
)
