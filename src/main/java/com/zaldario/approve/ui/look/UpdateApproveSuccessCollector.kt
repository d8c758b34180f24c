/*
 * Forwards each emitted update result to the reload LiveData, paired with true.
 */
package com.zaldario.approve.ui.look

import kotlinx.coroutines.flow.FlowCollector

class UpdateApproveSuccessCollector(val viewModel: ApproveDetailViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.actionSuccessAndReloadDetailLiveData.postValue(Pair(value, true))
    }
}
