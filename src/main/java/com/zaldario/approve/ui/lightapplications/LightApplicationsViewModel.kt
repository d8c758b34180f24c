/*
 * Loads the light-application list for a name filter from the repository and passes the outcome to
 * the activity through LiveData. The repository flow runs on the IO dispatcher. A success posts
 * the list. A failure posts the handled exception message to both toastShow and showErrorLayout.
 * Either way, loading is set back to false.
 */
package com.zaldario.approve.ui.lightapplications

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.bean.lightapplicationsbean.LightApplicationsResBean
import com.zaldario.approve.data.repository.LightApplicationsRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class LightApplicationsViewModel constructor(private val repository: LightApplicationsRepository) : JvtdViewModel() {
    //显示错误布局
    var showErrorLayout = MutableLiveData<String>()
    // 应用列表信息
    var lightApplicationsListLiveData = MutableLiveData<List<LightApplicationsResBean>>()


    /**
     * 应用列表
     * @param lightAppName
     */
    @SuppressLint("SuspiciousIndentation")
    fun getFormLightAppList(
        lightAppName: String
    ) {
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            repository.getFormLightAppList(lightAppName)
                .flowOn(Dispatchers.IO)
                .catch {
                    //请求失败
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                    // handleException is called a second time here to produce the same message for
                    // the error layout.
                    showErrorLayout.postValue(ExceptionEngine.handleException(it).message)
                    loading.postValue(false)
                }.collect {
                    lightApplicationsListLiveData.postValue(it)
                    loading.postValue(false)
                }
        }
    }
}
