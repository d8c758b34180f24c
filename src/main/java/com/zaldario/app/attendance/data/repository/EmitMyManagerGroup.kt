/*
 * Calls getRuleByStaff with no request body and emits response.parse() once to a collector typed
 * Any, so the receiver must cast the value.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.common.net.Net
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any>.emitMyManagerGroup() {
    val api = Net.of(ApiAttendance::class.java)

    val response = api.getMyManagerGroup(NetHelper.apiPlatformEvnUrl+"att-service/appRuleStatistics/getRuleByStaff")
    emit(response.parse())
}
