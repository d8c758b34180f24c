/*
 * Posts the given RequestClockinGetConfig, wrapped in a NetRequest, to the clockin getConfig
 * endpoint and emits response.parse() once as a ConfigInfoBean.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.RequestClockinGetConfig
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<ConfigInfoBean>.emitConfig(requestClockinGetConfig: RequestClockinGetConfig) {
    val api = Net.of(ApiAttendance::class.java)

    // The base URL is read from NetHelper on every call, not stored here.
    val response = api.getConfig(NetHelper.apiPlatformEvnUrl+"att-service/clockin/getConfig",
        NetRequest(requestClockinGetConfig))
    emit(response.parse())
}
