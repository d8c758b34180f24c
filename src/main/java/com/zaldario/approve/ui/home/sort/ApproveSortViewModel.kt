/*
 * ViewModel behind reordering approval function groups: it parses a JSON list of groups into
 * dataList, submits a chosen order through the repository, and reports results via LiveData. Each
 * request runs as a flow on the IO dispatcher inside viewModelScope, and any failure becomes a
 * toast message through ExceptionEngine.
 */
package com.zaldario.approve.ui.home.sort

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveFunctionBean.FunctionGroups
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.approve.ui.home.adapter.CheckApproveHelper
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ApproveSortViewModel(private val repository: ApproveRepository) : JvtdViewModel() {
    var dataList: List<FunctionGroups> = ArrayList()
    var sortResultLiveData = MutableLiveData<Any>()
    var loadDataPostJsonLiveData = MutableLiveData<Pair<Any, Int>>()

    fun init(json: String?) {
        val list = GsonUtil.instance.fromJson<List<FunctionGroups>>(
            json,
            object : TypeToken<List<FunctionGroups>>() {}.type
        )
        // A null parse result falls back to an empty list, so dataList is never null.
        dataList = list ?: ArrayList()
    }

    /**
     * 排序确定
     */
    fun sortConfirm(data: List<FunctionGroups>) {
        // Set directly, which LiveData allows only on the main thread; the flow callbacks below
        // use postValue.
        loading.value = true
        viewModelScope.launch {
            repository
                .sortCommonApprovals(data)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                    // Loading is cleared on both the error and success paths.
                    loading.postValue(false)
                }
                .collect {
                    loading.postValue(false)
                    sortResultLiveData.postValue(true)
                }
        }
    }

    fun loadDataPostJson(url: String, params: Map<String, String>, position: Int) {
        viewModelScope.launch {
            // Uses CheckApproveHelper's repository rather than the injected one, and shows no
            // loading state.
            CheckApproveHelper.approveRepository
                .loadDataPostJson(url, params)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                }
                .collect {
                    // Pairing the response with position tells observers which list item it
                    // belongs to.
                    loadDataPostJsonLiveData.postValue(Pair(it, position))
                }
        }
    }
}
