/*
 * Reports a thrown detail request failure as a toast and a false, null-data result pair.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

internal suspend fun RedEnvelopeViewModel.handleRedDetailError(e: Throwable) {
    toastShow.postValue(e.message)
    getRedDetailSuccess.postValue(Pair(false, null))
}
