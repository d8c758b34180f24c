/*
 * Holds one device record as immutable data; implementing Serializable lets it go through Java
 * serialization.
 */
package com.zaldario.app.attendanceV1.data.pojo

import java.io.Serializable

data class DeviceBean(
    val createTime: String,
    val bpId: Long,
    val deviceCode: String,
    val deviceId: String,
    val deviceName: String,
    val staffId: String,
    val deviceSystemVersion: String,
) : Serializable
