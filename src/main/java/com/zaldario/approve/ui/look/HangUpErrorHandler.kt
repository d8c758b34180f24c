/*
 * Reports a failed hang-up call as a toast and ends the loading state.
 */
package com.zaldario.approve.ui.look

import com.zaldario.approve.http.exception.ExceptionEngine

internal fun ApproveDetailViewModel.handleHangUpError(e: Throwable) {
    toastShow.postValue(ExceptionEngine.handleException(e).message)
    loading.postValue(false)
}
