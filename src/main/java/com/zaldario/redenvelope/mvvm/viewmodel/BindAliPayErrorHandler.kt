/*
 * Handles a thrown error in the bind request: it toasts the exception's message, then posts false
 * to bindAuthSuccess.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import kotlinx.coroutines.flow.FlowCollector

class BindAliPayErrorHandler(private val model: RedEnvelopeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RootBean<Any>>, e: Throwable) {
        model.toastShow.postValue(e.message)
        model.bindAuthSuccess.postValue(false)
    }
}
