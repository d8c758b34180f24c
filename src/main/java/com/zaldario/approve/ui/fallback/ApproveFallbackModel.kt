/*
 * Loads the approval history nodes and submits a fallback (return) of an approval task for the
 * current user, publishing results through LiveData. Each public method sets the shared loading
 * flag, launches a repository flow in viewModelScope with its upstream moved to the IO dispatcher,
 * and clears loading on success or on error. Callers set taskId and instId before calling; the
 * user's bpId and staffId come from UserInfoManager at request time.
 */
package com.zaldario.approve.ui.fallback

import com.zaldario.approve.data.repository.getHistoryNodes
import com.zaldario.approve.data.repository.approveFallback
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.bean.response.ApproveHistoryNodeBean
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ApproveFallbackModel(private val repository: ApproveRepository) : JvtdViewModel() {
    val fallbackResultLiveData = MutableLiveData<Pair<Boolean, String>>()
    val historyNodesLiveData = MutableLiveData<List<ApproveHistoryNodeBean>>()

    var processId: String? = null
    /**
     * Read only when a request starts; a null value is sent as an empty string.
     */
    var taskId: String? = null
    var instId: String? = null

    fun getHistoryNodes() {
        // Uses setValue, so this must be called on the main thread; it turns the indicator on
        // before the coroutine starts.
        loading.value = true
        viewModelScope.launch {
            repository.getHistoryNodes(
                UserInfoManager.getUserInfo()?.bpId?.toString() ?: "",
                UserInfoManager.getUserInfo()?.staffId ?: "",
                instId ?: ""
            )
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    withContext(Dispatchers.Main) {
                        // On failure the error's message is shown as a toast, and loading is
                        // cleared here because collect never runs; historyNodesLiveData keeps its
                        // old value.
                        val responseThrowable = ExceptionEngine.handleException(e)
                        JvtdToast.show(responseThrowable.message)
                        loading.postValue(false)
                    }
                }
                .collect { value ->
                    historyNodesLiveData.postValue(value)
                    loading.postValue(false)
                }
        }
    }

    fun fallbackSubmit(
        approveOpinion: String,
        fallbackType: String?,
        fallbackNodeId: String?
    ) {
        // TextUtils.isEmpty is true for both null and "", so the later ?: "" fallbacks never apply
        // to these two values. Both checks return before loading is set, so a rejected call leaves
        // the indicator off.
        if (TextUtils.isEmpty(fallbackType)) {
            JvtdToast.show("请选择退回类型")
            return
        }
        if (TextUtils.isEmpty(fallbackNodeId)) {
            JvtdToast.show("请选择退回节点")
            return
        }
        loading.value = true
        viewModelScope.launch {
            repository.approveFallback(
                UserInfoManager.getUserInfo()?.bpId?.toString() ?: "",
                UserInfoManager.getUserInfo()?.staffId ?: "",
                taskId ?: "",
                instId ?: "",
                approveOpinion,
                fallbackType ?: "",
                fallbackNodeId ?: ""
            )
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    withContext(Dispatchers.Main) {
                        val responseThrowable = ExceptionEngine.handleException(e)
                        JvtdToast.show(responseThrowable.message)
                        loading.postValue(false)
                    }
                }
                .collect { value ->
                    fallbackResultLiveData.postValue(Pair(true, value))
                    loading.postValue(false)
                }
        }
    }
}
