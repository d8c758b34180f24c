/*
 * Posts params as JSON to a URL through the shared approve repository. Each response is published
 * together with the caller's key.
 */
package com.zaldario.approve.ui.look

import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.approve.ui.home.adapter.CheckApproveHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun ApproveDetailViewModel.postJsonAndPublish(url: String, params: Any?, key: String) {
    // flowOn moves only the upstream request onto IO; catch turns a failure into a toast, so
    // nothing is published and loading is left untouched.
    CheckApproveHelper.approveRepository.loadDataPostJson(url, params)
        .flowOn(Dispatchers.IO)
        .catch { e ->
            toastShow.postValue(ExceptionEngine.handleException(e).message)
        }.collect {
            // The key rides along so one LiveData can carry several requests' results and
            // observers can tell them apart.
            loadDataPostJsonLiveData.postValue(Pair(it, key))
        }
}
