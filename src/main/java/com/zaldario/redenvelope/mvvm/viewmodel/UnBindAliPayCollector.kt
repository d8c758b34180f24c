package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.ext.isSuccess

import kotlinx.coroutines.flow.FlowCollector

/**
 * 解绑
 */
class UnBindAliPayCollector(
    private val viewModel: RedEnvelopeViewModel
) :
    FlowCollector<RootBean<Any?>> {

    /**
     * Only the success code counts as unbound; any other code shows the server's message and posts false.
     */
    override suspend fun emit(value: RootBean<Any?>) {
        if (!value.code.isSuccess()) viewModel.toastShow.postValue(value.msg)
        viewModel.unBindAuthSuccess.postValue(value.code.isSuccess())
    }
}
