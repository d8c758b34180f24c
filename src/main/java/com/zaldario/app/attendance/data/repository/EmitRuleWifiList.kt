/*
 * Sends requestRuleWifiList in a NetRequest to the rule wifi getRuleWifiList endpoint and emits
 * response.parse() once; the collector is typed Any, so callers receive it untyped.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.RequestRuleWifiList
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any>.emitRuleWifiList(requestRuleWifiList: RequestRuleWifiList) {
    val api = Net.of(ApiAttendance::class.java)

    val response = api.getRuleWifiList(NetHelper.apiPlatformEvnUrl+"att-service/rule/wifi/getRuleWifiList",
        NetRequest(requestRuleWifiList))
    emit(response.parse())
}
