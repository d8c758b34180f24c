/*
 * Loads approval lists and posts JSON requests for the screen that adds commonly used approvals.
 * Each public method launches a coroutine in viewModelScope, runs the repository work on the IO
 * dispatcher and publishes the result through a LiveData the UI observes. When either list load
 * fails, the inherited loading flag is cleared and the converted error message is posted to both
 * showErrorLayout and toastShow; failures of the JSON post are dropped.
 */
package com.zaldario.approve.ui.home.addcommonly

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.devkit.utils.CollectionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AddCommonlyViewModel(private val approveRepository: ApproveRepository) : JvtdViewModel() {

    var commonApprovalsLiveData: MutableLiveData<MutableList<ApproveFunctionBean.FunctionGroups>?> =
        MutableLiveData()
    var allApprovalsLiveData: MutableLiveData<MutableList<ApproveFunctionBean.FunctionData>?> =
        MutableLiveData()
    /**
     * Pairs each response with the caller's actionType, so one observer can tell which action a
     * result belongs to.
     */
    var loadDataPostJsonLiveData: MutableLiveData<Pair<Any, String>?> = MutableLiveData()
    var showErrorLayout: MutableLiveData<String?> = MutableLiveData()
    var editCommonApprovalsLiveData: MutableLiveData<String?> = MutableLiveData()

    /**
     * 获取常用审批
     */
    fun getCommonApprove() {
        // The loading indicator is raised only when no common approvals are held yet, so a reload
        // over existing data runs without it.
        if (CollectionUtils.isEmpty(commonApprovalsLiveData.value)) {
            loading.value = true
        }
        viewModelScope.launch {
            // The suspending repository call is wrapped in a flow so flowOn and catch give it the
            // same IO dispatch and error handling as the flow-returning methods.
            flow {
                emit(approveRepository.getCommonApprove())
            }.flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    // ExceptionEngine turns the throwable into a displayable message, which is
                    // sent both to the error layout and as a toast.
                    showErrorLayout.postValue(ExceptionEngine.handleException(it).message)
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                }.collect {
                    commonApprovalsLiveData.postValue((it) as MutableList<ApproveFunctionBean.FunctionGroups>?)
                }
        }
    }

    /**
     * 获取所有审批
     */
    fun getAllApprove() {
        viewModelScope.launch {
            approveRepository.getAllApprove()
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    showErrorLayout.postValue(ExceptionEngine.handleException(it).message)
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                }.collect {
                    allApprovalsLiveData.postValue((it) as MutableList<ApproveFunctionBean.FunctionData>?)
                }
        }
    }

    fun loadDataPostJson(
        url: String,
        params: Map<String, String>,
        actionType: String
    ) {
        viewModelScope.launch {
            approveRepository.loadDataPostJson(url, params).flowOn(Dispatchers.IO)
                .catch {
                    // 忽略请求错误
                }.collect {
                    // Only successful responses reach here, tagged with the actionType given to
                    // this call.
                    loadDataPostJsonLiveData.postValue(Pair(it, actionType))
                }
        }
    }
}
