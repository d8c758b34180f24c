/*
 * Unwraps a GetRedDetailReceiveResult response: on a success code its list goes to the same
 * getDetailReceiveListSuccess the plain list collector uses; otherwise the message is toasted.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.GetRedDetailReceiveResult
import com.zaldario.redenvelope.ext.isSuccess
import kotlinx.coroutines.flow.FlowCollector

class GetRedDetailReceiveCollector(private val model: RedEnvelopeViewModel) : FlowCollector<RootBean<GetRedDetailReceiveResult>> {
    override suspend fun emit(bean: RootBean<GetRedDetailReceiveResult>) {
        if (bean.code.isSuccess()) {
            // Posts null when data is missing, since the safe call stops there.
            model.getDetailReceiveListSuccess.postValue(bean.data?.list)
        } else {
            model.toastShow.postValue(bean.msg)
        }
    }
}
