/*
 * Reports a failed abolish-cancel call as a toast and ends the loading state.
 */
package com.zaldario.approve.ui.look

import com.zaldario.approve.http.exception.ExceptionEngine

internal fun ApproveDetailViewModel.handleAbolishCancelError(e: Throwable) {
    toastShow.postValue(ExceptionEngine.handleException(e).message)
    loading.postValue(false)
}
