/*
 * Posts an approval action request to the form service and emits the parsed response data.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.ApproveActionReqBean
import com.zaldario.approve.bean.ApproveActionResBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApproveActionResBean.Data>.getActionRequest(params: ApproveActionReqBean.Data) {
    val url = NetHelper.apiPlatformEvnUrl + "form-service/action/actionRequest"
    // Nothing is emitted when parse() returns null, so the flow can complete without a value.
    Net.of(ApproveApiService::class.java).getActionRequest(url, NetRequest(params)).parse()?.let { emit(it) }
}
