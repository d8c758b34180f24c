package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.ext.isSuccess
import kotlinx.coroutines.flow.FlowCollector

class BindAliPayCollector(private val model: RedEnvelopeViewModel) : FlowCollector<RootBean<Any>> {
    override suspend fun emit(bean: RootBean<Any>) {
        // Only the success code counts as bound; any other code shows the server's message.
        if (!bean.code.isSuccess()) model.toastShow.postValue(bean.msg)
        model.bindAuthSuccess.postValue(bean.code.isSuccess())
    }
}
