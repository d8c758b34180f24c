/*
 * Handles a failed detail load. An ApiException with code "20001" also fires the LiveDataBus
 * refresh event. Every error then shows the same message as a toast and in the error layout, and
 * ends loading.
 */
package com.zaldario.approve.ui.look

import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.utils.LiveDataBus
import com.zaldario.common.net.ApiException

internal fun ApproveDetailViewModel.handleApproveDetailError(e: Throwable) {
    if (e is ApiException && e.code == "20001") {
        //code 为 20001 时通知刷新审批及轻应用列表
        LiveDataBus.get().with("refreshApproveAndLightAppList").value = ""
    }
    toastShow.postValue(ExceptionEngine.handleException(e).message)
    showErrorLayout.postValue(ExceptionEngine.handleException(e).message)
    loading.postValue(false)
}
