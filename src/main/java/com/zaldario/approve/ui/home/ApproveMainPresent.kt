/*
 * Fetches an authorization string through ApproveRepository in a coroutine and reports the outcome
 * only through LiveData fields the view observes: the string on success, or a mapped error message
 * plus a hidden loading flag on failure.
 */
package com.zaldario.approve.ui.home

import androidx.lifecycle.MutableLiveData
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class ApproveMainPresent(mvpView: NetWorkNewView) : NetWorkNewPersenter(mvpView) {
    var authorizationLiveData = MutableLiveData<String>()
    var showErrorLayout = MutableLiveData<String>()
    var showLoading = MutableLiveData<Boolean>()
    var toastShow = MutableLiveData<String>()
    var approveRepository: ApproveRepository = ApproveRepository()

    fun getAuthorization() {
        GlobalScope.launch {
            // The repository flow runs on the IO dispatcher, while collection stays on
            // GlobalScope's default dispatcher, so postValue is used rather than setValue.
            approveRepository.getAuthorization()
                .flowOn(Dispatchers.IO)
                .catch {
                    // Only upstream failures reach this block.
                    showLoading.postValue(false)
                    showErrorLayout.postValue(ExceptionEngine.handleException(it).message)
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                }
                .collect {
                    // Each emitted value is posted in order.
                    authorizationLiveData.postValue(it)
                }
        }
    }

}
