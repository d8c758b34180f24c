/*
 * Returns a cold flow that sends a bodyless request to the getWaitingProcess endpoint and emits
 * its parsed body.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.flow

fun clockInSureAttendance(

) = flow {
    val api = Net.of(ApiAttendance::class.java)
    val url = NetHelper.apiPlatformEvnUrl + "att-service/affirm/member/getWaitingProcess"
    // Nothing is sent until the flow is collected, and each new collection repeats the call.
    val rootBean = api.sureAttendance(url) as RootBean<Any>

    emit(rootBean.parse())
}
