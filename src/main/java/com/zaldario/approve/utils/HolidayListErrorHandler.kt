/*
 * Reports a failed holiday-list request by handing the callback a null result; the throwable
 * itself is not inspected.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.bean.response.HolidayBean
import com.zaldario.approve.callback.OnResultCallBack

class HolidayListErrorHandler(val callBack: OnResultCallBack<List<HolidayBean>>) {
    fun handle(e: Throwable) {
        callBack.onResult(null)
    }
}
