/*
 * Posts each emitted update-time string to updateTimeLiveData and leaves the loading flag
 * unchanged.
 */
package com.zaldario.approve.ui.look

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateTimeCollector(private val viewModel: ApproveDetailViewModel) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.updateTimeLiveData.postValue(value)
    }
}
