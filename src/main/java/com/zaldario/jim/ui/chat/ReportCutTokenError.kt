/*
 * Shows a failed token request's exception message as a toast.
 */
package com.zaldario.jim.ui.chat

fun CusMessageViewModel.reportCutTokenError(error: Throwable) {
    toastShow.postValue(error.message)
}
