/*
 * Posts (true, data) when the response carries bind info and (false, null) otherwise; the response
 * code is never checked, only whether data is null.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.AuthBindInfoBean
import kotlinx.coroutines.flow.FlowCollector

class GetBindInfoCollector(private val model: RedEnvelopeViewModel) : FlowCollector<RootBean<AuthBindInfoBean>> {
    override suspend fun emit(bean: RootBean<AuthBindInfoBean>) {
        model.getBindInfoSuccess.postValue(Pair(bean?.data != null, bean?.data))
    }
}
