/*
 * Handles a failed unbind flow by toasting the exception message and posting false to
 * unBindAuthSuccess. This matches what a non-success response code posts.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 解绑
 */
class UnBindAliPayErrorHandler(private val viewModel: RedEnvelopeViewModel) :
    suspend (FlowCollector<RootBean<Any?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RootBean<Any?>>, e: Throwable) {
        viewModel.toastShow.postValue(e.message)
        viewModel.unBindAuthSuccess.postValue(false)
    }

}
