/*
 * Forwards each receive-list response's data, possibly null, to the view model's LiveData.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.RedEnvelopeResult
import kotlinx.coroutines.flow.FlowCollector

class ReceiveListCollector(private val viewModel: RedEnvelopeViewModel) :
    FlowCollector<RootBean<RedEnvelopeResult?>> {
    override suspend fun emit(value: RootBean<RedEnvelopeResult?>) {
        // Unlike the detail collector, no success check is made, so failed responses also post
        // their data.
        viewModel.getReceiveListData.postValue(value.data)
    }
}
