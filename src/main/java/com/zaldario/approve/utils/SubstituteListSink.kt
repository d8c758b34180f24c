/*
 * A flow-to-callback adapter: each emitted substitute list is handed unchanged to the result
 * callback, with one callback call per emission.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.bean.response.SubstituteListBean
import com.zaldario.approve.callback.OnResultCallBack
import kotlinx.coroutines.flow.FlowCollector

class SubstituteListSink(val callBack: OnResultCallBack<List<SubstituteListBean>>): FlowCollector<List<SubstituteListBean>> {
    override suspend fun emit(value: List<SubstituteListBean>) {
        callBack.onResult(value)
    }
}
