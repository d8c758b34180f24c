/*
 * Builds a cold flow that, once collected, posts a fallback request for one task and emits the
 * next instance id. fallbackType and fallbackNodeId are passed through unchanged inside a
 * RequestApproveFallback.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.request.RequestApproveFallback
import com.zaldario.approve.config.WhiteUrlUtil
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.flow

fun ApproveRepository.approveFallback(
    bpId: String,
    staffId: String,
    taskId: String,
    instId: String,
    approveOpinion: String,
    fallbackType: String,
    fallbackNodeId: String
) = flow<String> {
    //驳回
    val body = RequestApproveFallback(
        bpId = bpId,
        staffId = staffId,
        taskId = taskId,
        instId = instId,
        approveOpinion = approveOpinion,
        fallbackType = fallbackType,
        fallbackNodeId = fallbackNodeId
    )
    // The URL is composed the same way as in the other approve flows; only the path constant
    // differs.
    val url = NetHelper.apiPlatformEvnUrl + WhiteUrlUtil.API_PATH_BPMN_SERVICE_BPMN_FALLBACK

    val response = Net.of(ApproveApiService::class.java).approveFallback(
        url,
        NetRequest(body)
    )

    val entity = response.parse()
    // A missing entity or missing id becomes "", so callers must check for an empty string, not
    // null.
    emit(entity?.nextInstId.orEmpty())
}
