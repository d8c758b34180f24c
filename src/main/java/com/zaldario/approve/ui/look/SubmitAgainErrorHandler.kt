/*
 * Error path for a resubmit call. It turns the throwable into a message through ExceptionEngine,
 * posts that message as a toast or a default failure text if it is empty, then clears loading.
 */
package com.zaldario.approve.ui.look

import android.text.TextUtils
import com.zaldario.approve.http.exception.ExceptionEngine

class SubmitAgainErrorHandler(val viewModel: ApproveDetailViewModel) {

    fun handle(e: Throwable) {
        val responseThrowable = ExceptionEngine.handleException(e)
        if (!TextUtils.isEmpty(responseThrowable.message)) {
            viewModel.toastShow.postValue(responseThrowable.message)
        } else {
            viewModel.toastShow.postValue("提交失败")
        }
        viewModel.loading.postValue(false)
    }
}
