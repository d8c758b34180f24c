/*
 * Error handler for an action-request flow: it ignores the collector and the exception, and
 * reports a null result to the callback.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.bean.ApproveActionResBean
import com.zaldario.approve.callback.OnResultCallBack
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun actionRequestCatch(collector: FlowCollector<ApproveActionResBean.Data>, e: Throwable, callBack: OnResultCallBack<ApproveActionResBean.Data>) {
    callBack.onResult(null)

}
