/*
 * Returns a cold flow that, on each collection, posts the given schedule to the attendance
 * service's saveRecordScheduleDesc endpoint and emits the parsed response body once.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.RequestSaveSchedule
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.flow

fun clockInSaveSchedule(
    requestSaveDevice: RequestSaveSchedule
) = flow {
    val api = Net.of(ApiAttendance::class.java)
    // A null base URL is not rejected here, because Kotlin's nullable plus writes the text null in
    // front of the path.
    val url = NetHelper.apiPlatformEvnUrl + "att-service/schedule/saveRecordScheduleDesc"
    val requestBean = NetRequest(requestSaveDevice)
    // The cast only sets the static type; a response of another type throws inside the flow and
    // reaches the collector.
    val rootBean = api.saveSchedule(url, requestBean) as RootBean<Any>

    emit(rootBean.parse())
}
