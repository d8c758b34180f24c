package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import kotlinx.coroutines.flow.FlowCollector

class BindAliPayCollector(private val model: RedEnvelopeViewModel) : FlowCollector<RootBean<Any>> {
    override suspend fun emit(bean: RootBean<Any>) {
        // Any emitted bean counts as success here; the response code is not checked.
        model.bindAuthSuccess.postValue(true)
    }
}
