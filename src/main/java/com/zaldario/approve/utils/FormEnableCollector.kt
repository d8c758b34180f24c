/*
 * Hands each Boolean result of the form-enable flow to the callback.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.callback.OnResultCallBack

import kotlinx.coroutines.flow.FlowCollector

class FormEnableCollector(private val callBack: OnResultCallBack<Boolean>) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // Both branches make the same call, so true, false and null reach the callback alike.
        if (value == true) {
            callBack.onResult(value)
        } else {
            callBack.onResult(value)
        }
    }
}
