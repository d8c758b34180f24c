/*
 * Hands each Boolean result of the delete flow to the callback.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.callback.OnResultCallBack

import kotlinx.coroutines.flow.FlowCollector

class DeleteFlowCommentCollector(private val callBack: OnResultCallBack<Boolean>) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // Both branches make the same call, so true, false and null all reach the callback
        // unchanged.
        if (value == true) {
            callBack.onResult(value)
        } else {
            callBack.onResult(value)
        }
    }
}
