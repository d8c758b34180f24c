/*
 * Sends a clock-in record request when collected and emits the response parsed only as Any, so no
 * typed fields are exposed.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.flow

fun recordFlow(requestClockBean: RequestClockBean) = flow {
    Net.of(ApiAttendance::class.java).record(
        NetHelper.apiPlatformEvnUrl + "att-service/clockin/record",
        NetRequest(requestClockBean)
    ).parse<Any>().apply { emit(this) }
}
