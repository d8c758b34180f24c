/*
 * Describes a device to save; deviceType is 2 unless a value is given.
 */
package com.zaldario.login.data.api.request

data class RequestSaveDeviceParams(
    val deviceIp: String,
    val deviceName: String,
    val deviceSystem: String,
    val deviceType: Int? = 2,
)
