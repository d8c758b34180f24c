/*
 * Loads a form instance's detail with its button permissions, and deletes form instances,
 * publishing results through LiveData for the screen to observe. Each call launches a coroutine in
 * viewModelScope, runs the repository flow upstream on the IO dispatcher, and posts either the
 * result or an error message to toastShow. The loading flag is cleared on both the success and the
 * failure path.
 */
package com.zaldario.approve.ui.lightapplications.formapplicationslistdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.bean.lightapplicationsbean.BizDeleteReqBean
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailAndPermissionRes
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailReq
import com.zaldario.approve.data.repository.LightApplicationsRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class FormApplicationsListDetailViewModel (val repository: LightApplicationsRepository) : JvtdViewModel(){

    //表单实例详情
    var detailLiveData = MutableLiveData<BizDetailAndPermissionRes>()

    //表单删除
    var bizDeleteRes = MutableLiveData<Any>()


    /**
     * 表单实例详情及相关按钮权限
     */
    fun getBizDetailAndPermission(isShowLoading: Boolean,bizDetailReq: BizDetailReq,formDefineId: String?,version: Int?) {
        viewModelScope.launch {
            if(isShowLoading){
                // Loading is only switched on here, so a silent refresh leaves the current value
                // alone, yet it is still cleared when the call ends.
                loading.value = isShowLoading
            }
            // flowOn moves only the repository's upstream work to IO, while collection stays in
            // the coroutine's own context.
            repository.bizDetailAndPermission(bizDetailReq,formDefineId,version).flowOn(Dispatchers.IO)
                .catch {
                    // Catches upstream failures only; ExceptionEngine turns the throwable into the
                    // message shown.
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                    loading.postValue(false)
                }.collect {
                    // Posted once per emitted item, so if the flow emits several times, observers
                    // see each one.
                    detailLiveData.postValue(it)
                    loading.postValue(false)
                }
        }
    }

    /**
     * 表单删除
     */
    fun bizDelete(bizDeleteReqBean: BizDeleteReqBean) {
        viewModelScope.launch {
            // Assigned directly because viewModelScope starts on the main thread, which
            // LiveData.value requires.
            loading.value = true
            repository.bizDelete(bizDeleteReqBean).flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                    loading.postValue(false)
                }.collect {
                    // The raw result is passed on untyped as Any, and observers treat any post as
                    // a finished delete.
                    bizDeleteRes.postValue(it)
                    loading.postValue(false)
                }
        }
    }
}
