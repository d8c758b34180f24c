/*
 * On a thrown error it toasts only the exception's message and posts nothing, leaving
 * getDetailReceiveListSuccess at its previous value.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.GetRedDetailReceiveResult
import kotlinx.coroutines.flow.FlowCollector

class GetRedDetailReceiveErrorHandler(private val model: RedEnvelopeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RootBean<GetRedDetailReceiveResult>>, e: Throwable) {
        model.toastShow.postValue(e.message)
    }
}
