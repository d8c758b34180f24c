/*
 * Posts each hang-up result string, paired with true, to the view model's
 * actionSuccessAndReloadDetailLiveData.
 */
package com.zaldario.approve.ui.look

import kotlinx.coroutines.flow.FlowCollector

internal class HangUpResultCollector(private val viewModel: ApproveDetailViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.actionSuccessAndReloadDetailLiveData.postValue(Pair(value, true))
    }
}
