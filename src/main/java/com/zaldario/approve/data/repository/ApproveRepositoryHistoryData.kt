/*
 * Posts a paged history request as a plain map and emits the parsed history bean once per
 * collection.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.ApproveHistoryBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ApproveRepository.getHistoryData(
    bpId: String?,
    processId: String?,
    userId: String?,
    pageNum: Int,
    pageSize: Int,
    instId: String?
): Flow<ApproveHistoryBean> = flow {
    // Each nullable id is replaced by an empty string, so every key is always sent; pageNum and
    // pageSize pass through unchanged as numbers.
    val map = HashMap<String, Any>()
    map.put("bpId", bpId ?: "")
    map.put("pageNum", pageNum)
    map.put("pageSize", pageSize)
    map.put("processId", processId ?: "")
    map.put("userId", userId ?: "")
    map.put("instId", instId ?: "")
    emit(Net.of(ApproveApiService::class.java).getApproveHistoryData(NetRequest(map)).parse<ApproveHistoryBean>())
}
