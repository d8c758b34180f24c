/*
 * Handles a failed envelope-list flow by posting the exception message to toastShow. The collector
 * is not used, and no list result is posted.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.RedEnvelopeResult

import kotlinx.coroutines.flow.FlowCollector

class SendListErrorHandler(private val viewModel: RedEnvelopeViewModel) :
    suspend (FlowCollector<RootBean<RedEnvelopeResult?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RootBean<RedEnvelopeResult?>>, e: Throwable) {
        viewModel.toastShow.postValue(e.message)
    }
}
