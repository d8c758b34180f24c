/*
 * Requests getAppConfigForApp from att-service, with the URL prefixed by
 * NetHelper.apiPlatformEvnUrl, and emits response.parse() once to the collector of the calling
 * flow.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.test.ApplyBean
import com.zaldario.common.net.Net
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<ApplyBean>.emitAppConfigForApp() {
    val api = Net.of(ApiAttendance::class.java)

    val response = api.getAppConfigForApp(NetHelper.apiPlatformEvnUrl+"att-service/setting/getAppConfigForApp")
    emit(response.parse())
}
