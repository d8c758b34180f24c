/*
 * Receives approval task detail beans: each one is posted to approveDetailsLiveData, and loading
 * is then switched off, so a successful load clears the loading state.
 */
package com.zaldario.approve.ui.look

import com.zaldario.approve.bean.response.ApproveTaskDetailBean

import kotlinx.coroutines.flow.FlowCollector

internal class ApproveDetailCollector(private val viewModel: ApproveDetailViewModel) :
    FlowCollector<ApproveTaskDetailBean> {
    override suspend fun emit(value: ApproveTaskDetailBean) {
        viewModel.approveDetailsLiveData.postValue(value)
        viewModel.loading.postValue(false)
    }
}
