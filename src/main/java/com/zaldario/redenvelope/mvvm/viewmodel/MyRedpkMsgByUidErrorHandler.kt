/*
 * Posts a failed request's exception message, which may be null, as a toast.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

internal suspend fun RedEnvelopeViewModel.handleMyRedpkMsgByUidError(e: Throwable) {
    toastShow.postValue(e.message)
}
