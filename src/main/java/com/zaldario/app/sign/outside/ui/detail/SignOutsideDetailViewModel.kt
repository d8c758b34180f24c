/*
 * Loads one outside-sign detail record for a detail screen. Callers fill
 * requestSignOutsideStatistics, then call getSignOutsideRecord, which turns on loading and
 * collects the repository flow. The result or the error message is then published through
 * LiveData.
 */
package com.zaldario.app.sign.outside.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.sign.outside.data.api.request.RequestSignOutsideStatistics
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignDetailPojo
import com.zaldario.app.sign.outside.data.repository.SignOutsideHomeRepository
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SignOutsideDetailViewModel(
    val repository: SignOutsideHomeRepository
) : JvtdViewModel() {

    val recordTimeLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    val signOutsideRecordLiveData: MutableLiveData<SignOutsideSignDetailPojo?> by lazy { MutableLiveData() }

    /**
     * The same request object is sent on every call, so its fields must be set before
     * getSignOutsideRecord runs.
     */
    val requestSignOutsideStatistics: RequestSignOutsideStatistics = RequestSignOutsideStatistics()

    fun getSignOutsideRecord() {
        // Set synchronously so loading shows before the coroutine starts.
        loading.value = true
        viewModelScope.launch {
            repository.getSignDetail(requestSignOutsideStatistics)
                .flowOn(Dispatchers.IO)
                .catch { cause: Throwable ->
                    loading.postValue(false)
                    // Loading is cleared on failure too, and signOutsideRecordLiveData keeps its
                    // previous value.
                    toastShow.postValue(cause.message)
                }.collect {
                    loading.postValue(false)
                    // The pojo type is nullable, so this can post null.
                    signOutsideRecordLiveData.postValue(it)
                }
        }
    }


}
