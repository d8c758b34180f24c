/*
 * Returns a cold flow that, when collected, sends the given confirmation data to the updateAffirm
 * endpoint and emits the parsed response once.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.RequestSureSign
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.flow

fun clockInSureSign(
    requestData: RequestSureSign
) = flow {
    val api = Net.of(ApiAttendance::class.java)
    val url = NetHelper.apiPlatformEvnUrl + "att-service/confirmation/member/updateAffirm"
    // The data is wrapped in NetRequest, the same envelope used by the other request-taking calls
    // here.
    val requestBean = NetRequest(requestData)
    val rootBean = api.sureSign(url, requestBean) as RootBean<Any>

    emit(rootBean.parse())
}
