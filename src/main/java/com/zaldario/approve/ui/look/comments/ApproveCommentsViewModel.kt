/*
 * Loads approval data through the repository and publishes it in LiveData for the screen to
 * observe. Each public method launches a coroutine in viewModelScope, runs the repository work on
 * Dispatchers.IO, and posts results with postValue. Failures are turned into a message by
 * ExceptionEngine and sent to toastShow; the two list loads also send it to showErrorLayout.
 * loading and toastShow come from JvtdViewModel.
 */
package com.zaldario.approve.ui.look.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.devkit.utils.CollectionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ApproveCommentsViewModel(private val approveRepository: ApproveRepository) :
    JvtdViewModel() {

    //获取常用审批
    var commonApprovalsLiveData = MutableLiveData<List<ApproveFunctionBean.FunctionGroups>?>()

    //获取全部审批
    var allApprovalsLiveData = MutableLiveData<List<ApproveFunctionBean.FunctionData>>()

    //加载Json动态参数结果
    var loadDataPostJsonLiveData = MutableLiveData<Pair<String, String>?>()

    //显示错误界面
    var showErrorLayout = MutableLiveData<String>()

    //编辑常用审批
    var editCommonApprovalsLiveData = MutableLiveData<String>()


    /**
     * 获取常用审批功能
     */
    fun getCommonApprove() {
        // The spinner is only raised when CollectionUtils reports the current groups as empty, so
        // a reload over groups already on screen happens without it.
        if (CollectionUtils.isEmpty(commonApprovalsLiveData.value)) {
            // Setting value directly, not posting it, means this method must be called on the main
            // thread.
            loading.value = true
        }
        viewModelScope.launch {
            // Wrapping the repository call in a flow lets flowOn move it to IO and lets catch
            // handle its exceptions, like the flows the other methods get from the repository.
            flow {
                emit(approveRepository.getCommonApprove())
            }.flowOn(Dispatchers.IO)
                .catch {
                    // The error path clears loading here; a successful collect clears it as well.
                    loading.postValue(false)
                    // The same exception is mapped twice, once for the error layout and once for
                    // the toast.
                    showErrorLayout.postValue(ExceptionEngine.handleException(it).message)
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                }
                .collect {
                    loading.postValue(false)
                    commonApprovalsLiveData.postValue(it)
                }
        }
    }

    /**
     * 获取全部审批功能
     */
    fun getAllApprove() {
        viewModelScope.launch {
            // This load never sets loading to true, but a failure still clears it.
            approveRepository.getAllApprove()
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    showErrorLayout.postValue(ExceptionEngine.handleException(it).message)
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                }
                .collect {
                    // Success leaves loading unchanged.
                    allApprovalsLiveData.postValue(it)
                }
        }
    }

    /**
     * 加载Json动态参数
     * @param url String
     * @param params Any
     * @param actionType String
     */
    fun loadDataPostJson(url: String, params: Any, actionType: String) {
        viewModelScope.launch {
            // Failures from this request are shown as a toast; the LiveData is not updated.
            approveRepository.loadDataPostJson(url, params)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                }
                .collect {
                    // The result is turned back into a JSON string and paired with actionType, so
                    // a call with actionType "submit" posts Pair(json, "submit") and the observer
                    // can tell which action the reply belongs to.
                    val data = GsonUtil.getInstance().toJson(it)
                    loadDataPostJsonLiveData.postValue(Pair(data, actionType))
                }
        }
    }
}
