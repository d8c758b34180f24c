/*
 * Wraps the form-permission request in a cold flow that emits the parsed Boolean once per
 * collection.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.request.RequestGetFormEnable
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 审批-- 查询表单权限
 */
internal fun ApproveRepository.getFormEnable(
    formDefineId: String,
    bpId: String
): Flow<Boolean> = flow {
    val requestFormEnableBean = RequestGetFormEnable(
        formDefineId = formDefineId,
        bpId = bpId
    )
    // If parsing yields null, the flow completes without emitting, so collectors see no value
    // rather than false.
    emit(Net.of(ApproveApiService::class.java).getFormEnable(NetRequest(requestFormEnableBean)).parse<Boolean>() ?: return@flow)
}
