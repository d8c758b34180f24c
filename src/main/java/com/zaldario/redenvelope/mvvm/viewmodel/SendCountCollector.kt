/*
 * Forwards the data of each count response to getSendCountData. The response code is not checked,
 * so whatever data arrives, including null, is posted.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.ReceiveCountBean

import kotlinx.coroutines.flow.FlowCollector

class SendCountCollector(
    private val viewModel: RedEnvelopeViewModel
) :
    FlowCollector<RootBean<ReceiveCountBean?>> {

    override suspend fun emit(value: RootBean<ReceiveCountBean?>) {
        viewModel.getSendCountData.postValue(value.data)
    }
}
