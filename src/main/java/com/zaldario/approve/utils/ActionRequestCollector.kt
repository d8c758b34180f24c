/*
 * Adapts an action-request flow to a callback: each emitted Data value is passed straight to
 * onResult, so every emission produces one callback.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.bean.ApproveActionResBean
import com.zaldario.approve.callback.OnResultCallBack
import kotlinx.coroutines.flow.FlowCollector

internal class ActionRequestCollector(private val callBack: OnResultCallBack<ApproveActionResBean.Data>): FlowCollector<ApproveActionResBean.Data> {
    override suspend fun emit(value: ApproveActionResBean.Data) {
        callBack.onResult(value)
    }
}
