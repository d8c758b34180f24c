/*
 * Asks the form service whether the light app for a process is disabled and emits the parsed
 * Boolean.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.request.RequestGetLightAppIsDisable
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ApproveRepository.getLightAppIsDisable(processId: String,
                                                    bpId: String): Flow<Boolean> = flow {
    val disable = RequestGetLightAppIsDisable(
        processId = processId,
        bpId = bpId
    )
    // A null parse result ends the flow with no emission, so collectors receive neither true nor
    // false.
    emit(Net.of(ApproveApiService::class.java).getLightAppIsDisable(NetHelper.apiPlatformEvnUrl + "form-service/bpmn/getLigthAppIsDisable", NetRequest(disable))
        .parse<Boolean>() ?: return@flow)
}
