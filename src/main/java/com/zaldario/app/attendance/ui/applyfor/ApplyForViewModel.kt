package com.zaldario.app.attendance.ui.applyfor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zaldario.app.attendance.data.bean.test.ApplyBean
import com.zaldario.app.attendance.data.repository.ClockInRepository
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ApplyForViewModel constructor(val repository: ClockInRepository): JvtdViewModel(){

    val appConfigForAppLiveData : MutableLiveData<ApplyBean> by lazy { MutableLiveData() }
    fun getAppConfigForApp(){
        viewModelScope.launch {
            // The loading flag is set here and cleared either in catch or on each emission, so one
            // of those two paths ends the spinner.
            loading.value = true
            // flowOn moves only the repository's upstream work to IO; catch and collect still run
            // in the launch context.
            repository.getAppConfigForApp()
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    // A failure is shown as a toast with the exception message; the config
                    // LiveData gets its last value again (or an empty config), so its observer
                    // still ends the refresh.
                    toastShow.postValue(it.message)
                    appConfigForAppLiveData.postValue(appConfigForAppLiveData.value ?: ApplyBean())
                }
                .collect{
                    loading.postValue(false)
                    val json = Gson().toJson(it)
                    appConfigForAppLiveData.postValue(it)
                }
        }
    }

}
