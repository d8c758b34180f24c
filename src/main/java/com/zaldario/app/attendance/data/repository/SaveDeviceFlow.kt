/*
 * Saves the member's device on the attendance service: each collection posts the wrapped request
 * once and emits the response parsed as Any.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.RequestSaveDevice
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.flow

fun saveDeviceFlow(requestSaveDevice: RequestSaveDevice) = flow {
    Net.of(ApiAttendance::class.java).saveDevice(
        NetHelper.apiPlatformEvnUrl + "att-service/memberDevice/saveDevice",
        NetRequest(requestSaveDevice)
    ).parse<Any>().apply { emit(this) }
}
