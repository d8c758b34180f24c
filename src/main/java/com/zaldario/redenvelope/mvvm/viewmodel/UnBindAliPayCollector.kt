package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 解绑
 */
class UnBindAliPayCollector(
    private val viewModel: RedEnvelopeViewModel
) :
    FlowCollector<RootBean<Any?>> {

    /**
     * Any emitted response counts as success, whatever its code. Only a thrown error posts false.
     */
    override suspend fun emit(value: RootBean<Any?>) {
        viewModel.unBindAuthSuccess.postValue(true)
    }
}
