/*
 * Forwards a receive-list response: on a success code the list, which may be null, goes to
 * getDetailReceiveListSuccess; otherwise only the server's message is toasted.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.RedDetailReceiveBean
import com.zaldario.redenvelope.ext.isSuccess
import kotlinx.coroutines.flow.FlowCollector

class GetDetailReceiveRedListCollector(private val model: RedEnvelopeViewModel) : FlowCollector<RootBean<List<RedDetailReceiveBean>?>> {
    override suspend fun emit(bean: RootBean<List<RedDetailReceiveBean>?>) {
        if (bean.code.isSuccess()) {
            model.getDetailReceiveListSuccess.postValue(bean.data)
        } else {
            // Nothing is posted here, so observers keep the previous list.
            model.toastShow.postValue(bean.msg)
        }
    }
}
