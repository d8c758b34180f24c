package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.RedEnvelopeResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts each response payload, which may be null, to the receive list holder without checking its
 * code.
 */
class ReceiveListCollector(
    private val viewModel: RedEnvelopeViewModel
) :
    FlowCollector<RootBean<RedEnvelopeResult?>> {

    override suspend fun emit(value: RootBean<RedEnvelopeResult?>) {
        viewModel.getReceiveListData.postValue(value.data)
    }
}
