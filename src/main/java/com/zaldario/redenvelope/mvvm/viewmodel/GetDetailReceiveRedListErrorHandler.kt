/*
 * On a thrown error it only toasts the exception's message; getDetailReceiveListSuccess is left
 * unchanged, so observers get no failure signal from it.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.RedDetailReceiveBean
import kotlinx.coroutines.flow.FlowCollector

class GetDetailReceiveRedListErrorHandler(private val model: RedEnvelopeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RootBean<List<RedDetailReceiveBean>?>>, e: Throwable) {
        model.toastShow.postValue(e.message)
    }
}
