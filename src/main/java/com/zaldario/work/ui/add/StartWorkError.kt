/*
 * On a failed start, clears loading, posts the failure to finishPage and toasts a generic message.
 */
package com.zaldario.work.ui.add

internal suspend fun WorkAddViewModel.startWorkError(e: Throwable) {
    loading.postValue(false)
    finishPage.postValue(kotlin.Result.failure(e))
    toastShow.postValue("操作失败")
}
