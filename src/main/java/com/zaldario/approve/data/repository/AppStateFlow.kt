/*
 * Queries the state of a light app by its id and emits whether that state equals 1.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.getAppState(lightAppId: String?) {
    val params = hashMapOf<String, String?>()
    params["lightAppId"] = lightAppId
    val response = Net.of(ApproveApiService::class.java).getAppState(NetRequest(params)).parse()
    // A null response, or any state other than 1, emits false.
    if (response?.state == 1) emit(true) else emit(false)
}
