/*
 * Posts the receive-count failure's exception message, possibly null, as a toast.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

internal suspend fun RedEnvelopeViewModel.handleReceiveCountError(e: Throwable) {
    toastShow.postValue(e.message)
}
