/*
 * Loads one page of approval history for a process, user and instance through the repository, and
 * publishes the outcome as a bean and message pair. init stores the filter ids that every later
 * getList call reads. getList takes the current user's bpId, runs the repository flow on the IO
 * dispatcher and posts either the loaded page or the handled error message. pageNum only moves to
 * a requested page once that page loads, or back to 1 when a first-page load fails.
 */
package com.zaldario.approve.ui.history

import com.zaldario.approve.data.repository.getHistoryData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.bean.ApproveHistoryBean
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ApproveHistoryViewModel(private val repository: ApproveRepository) : JvtdViewModel() {

    var pageNum = 1
    private var pageSize = 10
    var processId: String? = null
    var userId: String? = null
    var instId: String? = null

    /**
     * The first value is the loaded bean, or null on failure; the second is an empty string on
     * success, or the handled error message on failure.
     */
    var listLiveData = MutableLiveData<Pair<ApproveHistoryBean?, String?>>()


    fun init(processId: String?, userId: String?, instId: String?) {
        this.processId = processId
        this.userId = userId
        this.instId = instId
    }

    /**
     * 获取 审批历史记录
     */
    fun getList(tempPageNum: Int) {
        loading.value = true
        val bpId = UserInfoManager.getUserInfo()?.bpId?.toString()
        viewModelScope.launch {
            repository.getHistoryData(bpId = bpId, pageNum = tempPageNum, pageSize = pageSize, processId = processId, userId = userId, instId = instId)
                .flowOn(Dispatchers.IO).catch { e: Throwable ->
                    toastShow.postValue(ExceptionEngine.handleException(e).message)
                    // When a later page fails, pageNum stays at the last loaded page, so the
                    // caller can request the same page again; when page 1 fails, pageNum is reset
                    // to 1.
                    if (tempPageNum == 1) {
                        pageNum = tempPageNum
                    }
                    listLiveData.postValue(Pair(null, ExceptionEngine.handleException(e).message))
                }.collect { bean ->
                    pageNum = tempPageNum
                    listLiveData.postValue(Pair(bean, ""))
                }
        }
    }

}
