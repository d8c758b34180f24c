/*
 * On a thrown error it toasts the exception's message and posts (false, null), the same pair the
 * collector posts for a non-success code, so observers see one failure shape.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.GetAuthResultBean
import kotlinx.coroutines.flow.FlowCollector

class GetAlipayUserLoginParamErrorHandler(private val model: RedEnvelopeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RootBean<GetAuthResultBean>>, e: Throwable) {
        model.toastShow.postValue(e.message)
        model.getAuthParamsSuccess.postValue(Pair(false, null))
    }
}
