/*
 * Handles a failed open-red-envelope flow. It shows the exception message as a toast and posts
 * (false, -1), the same result an unrecognised response code produces.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 拆包
 */
class OpenRedErrorHandler(private val viewModel: RedEnvelopeViewModel) :
    suspend (FlowCollector<RootBean<Any?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RootBean<Any?>>, e: Throwable) {
        viewModel.toastShow.postValue(e.message)
        viewModel.openRedSuccess.postValue(Pair(false, -1))
    }
}
