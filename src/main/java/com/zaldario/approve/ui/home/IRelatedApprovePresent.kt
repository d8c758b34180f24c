/*
 * Presenter that fetches authorization and approval items from ApproveRepository and reports the
 * outcomes through LiveData fields that the view observes. Each fetch launches a GlobalScope
 * coroutine and runs the repository flow upstream on Dispatchers.IO. Results and failures are
 * posted with postValue, since collection may happen off the main thread. Errors are turned into
 * messages by ExceptionEngine and sent to both the error-layout and toast streams.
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

class  IRelatedApprovePresent(mvpView: NetWorkNewView) :
    NetWorkNewPersenter(mvpView) {
    /**
     * Receives the authorization string emitted by either getAuthorization or getList.
     */
    var authorizationLiveData = MutableLiveData<String>()
    var showErrorLayout = MutableLiveData<String>()
    var showLoading = MutableLiveData<Boolean>()
    var toastShow = MutableLiveData<String>()
    var approveRepository = ApproveRepository()

    /**
     * 获取授权
     */
    fun getAuthorization() {
        GlobalScope.launch {
            approveRepository.getAuthorization()
                .flowOn(Dispatchers.IO)
                .catch { throwable ->
                    showErrorLayout.postValue(ExceptionEngine.handleException(throwable).message)
                    toastShow.postValue(ExceptionEngine.handleException(throwable).message)
                }.collect {
                    authorizationLiveData.postValue(it)
                }

        }
    }

    /**
     * 获取全部审批项目
     */
    fun getAllApprove(loadingFlag: Boolean = false) {
        if (loadingFlag)
            // Uses setValue, so this must be called on the main thread, unlike the postValue calls
            // inside the coroutine.
            showLoading.value = true
        GlobalScope.launch {
            approveRepository.getAllApprove()
                .flowOn(Dispatchers.IO)
                .catch {
                    // Failures here only clear the loading flag. No error message is posted to the
                    // error-layout or toast streams.
                    if (loadingFlag)
                        showLoading.postValue(false)

                }.collect {
                    if (loadingFlag)
                        showLoading.postValue(false)
                    // Clears the shared collection before adding, so it holds only the latest
                    // result instead of appending to earlier ones.
                    ApproveRepository.getAllApprove().clear()
                    ApproveRepository.getAllApprove().addAll(it)
                }
        }
    }

    /**
     * 获取授权，并显示加载状态
     */
    fun getList() {
        // Loading starts before the request, and only the catch block below turns it off again.
        showLoading.value = true
        GlobalScope.launch {
            approveRepository.getAuthorization()
                .flowOn(Dispatchers.IO)
                .catch { throwable ->
                    showLoading.postValue(false)
                    showErrorLayout.postValue(ExceptionEngine.handleException(throwable).message)
                    toastShow.postValue(ExceptionEngine.handleException(throwable).message)
                }.collect {
                    authorizationLiveData.postValue(it)
                }

        }
    }
}
