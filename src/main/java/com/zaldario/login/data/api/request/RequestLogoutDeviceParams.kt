/*
 * Carries the device type sent when logging a device out, with no default value.
 */
package com.zaldario.login.data.api.request

data class RequestLogoutDeviceParams(
    val deviceType: Int,
)
