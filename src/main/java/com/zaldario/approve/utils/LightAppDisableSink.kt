/*
 * Forwards each emitted Boolean to the result callback; both branches pass the same value, so true
 * and false reach the callback alike.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.callback.OnResultCallBack
import kotlinx.coroutines.flow.FlowCollector

class LightAppDisableSink(val callBack: OnResultCallBack<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value){
            callBack.onResult(value)
        }else{
            callBack.onResult(value)
        }
    }
}
