/*
 * Asks the repository whether a password is set and hands the answer back as LiveData, toggling
 * the inherited loading flag around the request.
 */
package com.zaldario.paystub.ui.secret

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.paystub.data.pojo.SetPwdPojo
import com.zaldario.paystub.data.repository.PaystubSeeCodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class SecretViewModel(
    private val repository: PaystubSeeCodeRepository
) : JvtdViewModel() {

    fun getIsSetPwd(): MutableLiveData<SetPwdPojo> {
        // A new LiveData on every call; it never gets a value if the flow fails.
        val gotoSet = MutableLiveData<SetPwdPojo>()
        viewModelScope.launch {
            // Set directly on the main thread before the request starts; later updates use
            // postValue.
            loading.value = true
            repository.isSetPwd()
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    // On failure, loading is cleared and the message is shown as a toast, but
                    // nothing is posted.
                    ToastHelper.show(it.message)
                }.collect {
                    loading.postValue(false)
                    gotoSet.postValue(it)
                }
        }
        return gotoSet
    }

}
