/*
 * Reports a failed detail load: toasts the message, clears loading and posts the same message to
 * emptyLiveData.
 */
package com.zaldario.work.ui.add

internal suspend fun WorkAddViewModel.showDetailError(e: Throwable) {
    toastShow.postValue(e.message)
    loading.postValue(false)
    emptyLiveData.postValue(e.message)
}
