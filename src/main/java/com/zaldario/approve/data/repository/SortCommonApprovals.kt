/*
 * Sends the new order of the common approval groups to the server and emits the parsed reply. Each
 * group's list position becomes its sort value, so the first group gets 0. Exceptions from the
 * call are not caught here.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.sortCommonApprovals(
    data: List<ApproveFunctionBean.FunctionGroups>
) {
    val body = data.mapIndexed { index, functionGroups ->
        HashMap<String, Any>().apply {
            put("sort", index)
            put("lightAppCollId", functionGroups.lightAppCollId)
        }
    }

    val result = Net.of(ApproveApiService::class.java)
        .sortCommonApprovals(NetRequest(body)).parse()
    emit(result)
}
