/*
 * Builds a cold flow that, once collected, hangs up one task and emits the next instance id.
 * Unlike add-sign and fallback, the body is a plain map, so its keys are the field names sent on
 * the wire.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.request.RequestGetApproveCenterList
import com.zaldario.approve.config.WhiteUrlUtil
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.flow
import java.util.HashMap

fun ApproveRepository.approveHangUp(
    taskId: String,
    nextParams: RequestGetApproveCenterList?
) = flow<String> {
    val body = HashMap<String, Any?>().apply {
        put("taskId", taskId)
        // A null nextParams is still put under this key, with a null value.
        put("nextPandingQueryParam", nextParams)//后续待办列表的查询参数
    }

    val url = NetHelper.apiPlatformEvnUrl + WhiteUrlUtil.API_PATH_BPMN_SERVICE_BPMN_HANGUP

    val response = Net.of(ApproveApiService::class.java).approveHangUp(
        url,
        NetRequest(body)
    )
    val entity = response.parse()
    // A null entity or id is emitted as "".
    emit(entity?.nextInstId.orEmpty())
}
