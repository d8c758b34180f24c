/*
 * Posts the send-count failure's exception message, possibly null, as a toast.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

internal suspend fun RedEnvelopeViewModel.handleSendCountError(e: Throwable) {
    toastShow.postValue(e.message)
}
