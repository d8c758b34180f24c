/*
 * Requests the att-service setting config, with the URL prefixed by NetHelper.apiPlatformEvnUrl,
 * and emits response.parse() once as an AppConfigTabBean.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.AppConfigTabBean
import com.zaldario.common.net.Net
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<AppConfigTabBean>.emitAppConfigTab() {
    val api = Net.of(ApiAttendance::class.java)

    // The path ends in getAppConfig, not getAppConfigTab.
    val response = api.getAppConfigTab(NetHelper.apiPlatformEvnUrl+"att-service/setting/getAppConfig")
    emit(response.parse())
}
