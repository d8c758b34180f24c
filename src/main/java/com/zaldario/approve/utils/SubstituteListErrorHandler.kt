/*
 * Handles a failed substitute-list request. The callback always receives null, and the error toast
 * is shown only when isNeedToast is true.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.bean.response.SubstituteListBean
import com.zaldario.approve.callback.OnResultCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubstituteListErrorHandler(
    private val callBack: OnResultCallBack<List<SubstituteListBean>>,
    private val isNeedToast: Boolean
) {
    suspend fun handle(e: Throwable) {
        // This runs before the dispatcher switch, so the null result is delivered on whatever
        // context handle was called from.
        callBack.onResult(null)
        if (isNeedToast) withContext(Dispatchers.Main) {
            SubstituteListErrorToast(e).show()
        }
    }

}
