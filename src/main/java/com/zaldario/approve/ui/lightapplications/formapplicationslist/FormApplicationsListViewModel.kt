/*
 * Loads the data for a form list screen from the repository: the user's permissions for a form,
 * the list's conditions and result fields, and the list's rows. Each call collects a repository
 * flow whose upstream runs on the IO dispatcher, then posts the value to a LiveData field for the
 * view to observe. Failures are turned into a message by ExceptionEngine and shown as a toast, an
 * error layout, or both, and the inherited loading flag is cleared. A successful row load then
 * starts a conditions load for the same list entry and form.
 */
package com.zaldario.approve.ui.lightapplications.formapplicationslist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.bean.lightapplicationsbean.FormApplicationsPermissionsRes
import com.zaldario.approve.bean.lightapplicationsbean.FormdataBizListReq
import com.zaldario.approve.bean.lightapplicationsbean.FormdataBizListRes
import com.zaldario.approve.bean.lightapplicationsbean.ListentryConditionAndResultRes
import com.zaldario.approve.data.repository.LightApplicationsRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class FormApplicationsListViewModel(private val repository: LightApplicationsRepository) :
    JvtdViewModel() {
    /**
     * Starts true and becomes false only after the first successful row load; nothing here sets it
     * back.
     */
    var isFirst = true
    var showErrorLayout = MutableLiveData<String>() //负责：加载出错的时候显示布局，显示消息
    var formApplicationsPermissionsRes = MutableLiveData<FormApplicationsPermissionsRes>()
    var listentryConditionAndResultRes = MutableLiveData<ListentryConditionAndResultRes>()
    var formdataBizListRes = MutableLiveData<FormdataBizListRes>()


    fun getAuthByUserId(formDefineId: String?, version: Int?) {
        viewModelScope.launch {
            repository.getAuthByUserId(formDefineId, version)
                .flowOn(Dispatchers.IO)
                .catch {
                    // A failure shows its message both as a toast and in the error layout, while
                    // the success path leaves loading untouched.
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                    loading.postValue(false)
                    showErrorLayout.postValue(ExceptionEngine.handleException(it).message)
                }
                .collect {
                    formApplicationsPermissionsRes.postValue(it)
                }
        }

    }

    fun listentryConditionAndResult(listentryDefineId: String?, formDefineId: String?) {
        viewModelScope.launch {
            repository.listentryConditionAndResult(listentryDefineId, formDefineId)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                    // This call's failure only shows a toast and does not show the error layout.
                    loading.postValue(false)
                }
                .collect {
                    listentryConditionAndResultRes.postValue(it)
                    // formdataBizList does not clear loading on success, so after a row load the
                    // flag is turned off only here.
                    loading.postValue(false)
                }
        }
    }

    fun formdataBizList(formTemplateId: String?, bizListReq: FormdataBizListReq) {
        viewModelScope.launch {
            repository.formdataBizList(formTemplateId, bizListReq)
                .flowOn(Dispatchers.IO)
                .catch {
                    // A failed row load shows the error layout without a toast.
                    loading.postValue(false)
                    showErrorLayout.postValue(ExceptionEngine.handleException(it).message)
                }
                .collect {
                    // The catch above covers only the upstream flow, so exceptions thrown inside
                    // this block are not handled by it.
                    formdataBizListRes.postValue(it)
                    // Launches its own coroutine without waiting for it, so isFirst turns false
                    // before the conditions arrive.
                    listentryConditionAndResult(
                        bizListReq.listentryDefineId,
                        bizListReq.formDefineId
                    )
                    isFirst = false
                }
        }
    }
}
