/*
 * Turns a login-parameter response into a (success, data) pair on getAuthParamsSuccess; a
 * non-success code also toasts the server's message and posts (false, null).
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.GetAuthResultBean
import com.zaldario.redenvelope.ext.isSuccess
import kotlinx.coroutines.flow.FlowCollector

class GetAlipayUserLoginParamCollector(private val model: RedEnvelopeViewModel) : FlowCollector<RootBean<GetAuthResultBean>> {
    override suspend fun emit(bean: RootBean<GetAuthResultBean>) {
        if (bean.code.isSuccess()) {
            // The data!! throws if a success response carries null data.
            model.getAuthParamsSuccess.postValue(Pair(true, bean.data!!))
        } else {
            model.toastShow.postValue(bean.msg)
            model.getAuthParamsSuccess.postValue(Pair(false, null))
        }
    }
}
