/*
 * Wraps the sign-record call for an id in a cold flow. The request runs only when a collector
 * starts the flow, and each collection sends a new request and emits its parsed result once.
 */
package com.zaldario.app.oldapprove.data.repository

import com.zaldario.app.oldapprove.data.api.ApiOldApprove
import com.zaldario.app.oldapprove.data.bean.SingParams
import com.zaldario.app.oldapprove.data.request.RequestData
import com.zaldario.common.net.Net
import kotlinx.coroutines.flow.flow

class ApproveRepository {

    fun signRoom(id: String) =
        flow<Any> {
            val res = Net.of(ApiOldApprove::class.java)
                .signRecordByPc(RequestData(SingParams(id)))
                .parse()
            emit(res)
        }
}
