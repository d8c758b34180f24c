/*
 * Posts each emitted ApproveDeptResBean.Data to userInfoLiveData; unlike the detail collector, it
 * leaves the loading flag untouched.
 */
package com.zaldario.approve.ui.look

import com.zaldario.approve.bean.ApproveDeptResBean

import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCollector(private val viewModel: ApproveDetailViewModel) :
    FlowCollector<ApproveDeptResBean.Data> {
    override suspend fun emit(value: ApproveDeptResBean.Data) {
        viewModel.userInfoLiveData.postValue(value)
    }
}
