/*
 * On a thrown error it toasts the exception's message and posts (false, null) to
 * getBindInfoSuccess, matching what the collector posts when data is missing.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.AuthBindInfoBean
import kotlinx.coroutines.flow.FlowCollector

class GetBindInfoErrorHandler(private val model: RedEnvelopeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RootBean<AuthBindInfoBean>>, e: Throwable) {
        model.toastShow.postValue(e.message)
        model.getBindInfoSuccess.postValue(Pair(false, null))
    }
}
