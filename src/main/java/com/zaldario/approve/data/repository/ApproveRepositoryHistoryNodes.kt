/*
 * Sends the history-node request for one process instance to the BPMN path from WhiteUrlUtil under
 * the platform base URL and emits the parsed node list once per collection.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.request.RequestGetHistoryNodes
import com.zaldario.approve.bean.response.ApproveHistoryNodeBean
import com.zaldario.approve.config.WhiteUrlUtil
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ApproveRepository.getHistoryNodes(
    bpId: String,
    staffId: String,
    instId: String
): Flow<List<ApproveHistoryNodeBean>> = flow {
    // All three ids are non-null parameters, so no empty-string defaults are applied before
    // sending.
    val date = RequestGetHistoryNodes(
        bpId = bpId,
        staffId = staffId,
        instId = instId
    )
    emit(Net.of(ApproveApiService::class.java).getHistoryNodes(NetHelper.apiPlatformEvnUrl+WhiteUrlUtil.API_PATH_BPMN_SERVICE_BPMN_GET_HISTORY_NODES, NetRequest(date)).parse<List<ApproveHistoryNodeBean>>())
}
