/*
 * Handles a failed password-check flow by posting false with the exception message. A null message
 * becomes the text "null" through toString.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.FlowCollector

class VerifyPwdErrorHandler(private val viewModel: RedEnvelopeViewModel) :
    suspend (FlowCollector<RootBean<Boolean?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RootBean<Boolean?>>, e: Throwable) {
        viewModel.verifyPwdSuccess.postValue(Pair(false, e.message.toString()))
    }

}
