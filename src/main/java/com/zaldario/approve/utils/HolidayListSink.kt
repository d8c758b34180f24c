/*
 * A flow collector that hands each emitted holiday list unchanged to the result callback, one
 * callback call per emission.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.bean.response.HolidayBean
import com.zaldario.approve.callback.OnResultCallBack
import kotlinx.coroutines.flow.FlowCollector

class HolidayListSink(val callBack: OnResultCallBack<List<HolidayBean>>):FlowCollector<List<HolidayBean>> {
    override suspend fun emit(value: List<HolidayBean>) {
        callBack.onResult(value)
    }
}
