/*
 * Deletes a comment from an approval process, identified by operation log id, process id and staff
 * id, then signals that the call finished.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.request.RequestDeleteComment
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.deleteComment(
    opLogId: String,
    bpId: String,
    staffId: String
) {
    val params = RequestDeleteComment(opLogId, bpId, staffId)
    val url = NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/deleteComment"
    Net.of(ApproveApiService::class.java).deleteComment(url, NetRequest(params)).parse()
    // True is emitted whatever the parsed result is, so it only means the request returned without
    // throwing.
    emit(true)
}
