/*
 * Saves a Wi-Fi rule for attendance: the cold flow posts the request on each collection and emits
 * one response parsed as Any.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.RequestSaveRuleWifi
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.flow

fun saveRuleWifiFlow(requestSaveRuleWifi: RequestSaveRuleWifi) = flow {
    // Errors from the request or from parse propagate to the collector.
    Net.of(ApiAttendance::class.java).saveRuleWifi(
        NetHelper.apiPlatformEvnUrl + "att-service/rule/wifi/saveRuleWifi",
        NetRequest(requestSaveRuleWifi)
    ).parse<Any>().apply { emit(this) }
}
