/*
 * Reports a failed user-info load as a toast and in the error layout with the same message, then
 * ends loading.
 */
package com.zaldario.approve.ui.look

import com.zaldario.approve.http.exception.ExceptionEngine

internal fun ApproveDetailViewModel.handleUserInfoError(e: Throwable) {
    toastShow.postValue(ExceptionEngine.handleException(e).message)
    showErrorLayout.postValue(ExceptionEngine.handleException(e).message)
    loading.postValue(false)
}
