/*
 * On failure, toasts the exception message and leaves loading unchanged.
 */
package com.zaldario.work.ui.add

internal suspend fun WorkAddViewModel.updateWorkError(e: Throwable) {
    toastShow.postValue(e.message)
}
