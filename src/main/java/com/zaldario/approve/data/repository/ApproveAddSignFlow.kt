/*
 * Builds a cold flow that, once collected, sends an add-sign request for one approval task and
 * emits the next instance id. The request body is a RequestApproveAddSign filled directly from the
 * parameters. It is posted to the platform base URL joined with the add-sign path.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.bean.request.RequestApproveAddSign
import com.zaldario.approve.config.WhiteUrlUtil
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.flow

fun ApproveRepository.approveAddSign(
    bpId: String,
    staffId: String,
    taskId: String,
    instId: String,
    approveOpinion: String,
    signPosition: String,
    flowUsers: List<ApproveFlowUser>,
) = flow<String> {
    val body = RequestApproveAddSign(
        bpId = bpId,
        staffId = staffId,
        taskId = taskId,
        instId = instId,
        approveOpinion = approveOpinion,
        signPosition = signPosition,
        flowUsers = flowUsers
    )
    val url = NetHelper.apiPlatformEvnUrl + WhiteUrlUtil.API_PATH_BPMN_SERVICE_BPMN_ADD_SIGN
    val response = Net.of(ApproveApiService::class.java).approveAddSign(
        url,
        NetRequest(body)
    )

    val entity = response.parse()
    // A null entity and a null nextInstId both emit "", so an empty string stands for "no next
    // instance" rather than an error.
    emit(entity?.nextInstId.orEmpty())
}
