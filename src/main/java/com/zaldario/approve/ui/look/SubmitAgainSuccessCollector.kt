/*
 * Success collector for a resubmit flow. It toasts the emitted text or a default success text if
 * that text is empty, clears loading, then posts an empty string with false to the reload
 * LiveData.
 */
package com.zaldario.approve.ui.look

import android.text.TextUtils
import kotlinx.coroutines.flow.FlowCollector

class SubmitAgainSuccessCollector(val viewModel: ApproveDetailViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (TextUtils.isEmpty(value)) {
            viewModel.toastShow.postValue("提交成功")
        } else {
            viewModel.toastShow.postValue(value)
        }
        viewModel.loading.postValue(false)
        viewModel.actionSuccessAndReloadDetailLiveData.postValue(Pair("", false))
    }
}
