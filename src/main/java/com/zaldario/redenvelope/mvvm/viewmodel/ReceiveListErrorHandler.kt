/*
 * Posts the receive-list failure's exception message, possibly null, as a toast.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

internal suspend fun RedEnvelopeViewModel.handleReceiveListError(e: Throwable) {
    toastShow.postValue(e.message)
}
