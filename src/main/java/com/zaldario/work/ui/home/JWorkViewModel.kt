/*
 * Loads census data from TaskRepository and exposes it through censusLiveData. It sets the
 * inherited loading flag around the request and posts errors to toastShow.
 */
package com.zaldario.work.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.work.data.pojo.CensusPojo
import com.zaldario.work.data.repository.TaskRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

open class JWorkViewModel(private val repository: TaskRepository) : JvtdViewModel() {

    var censusLiveData = MutableLiveData<CensusPojo>()

    fun getCensus() {
        viewModelScope.launch {
            // This is set directly rather than posted because launch starts on the main thread.
            loading.value = true
            repository.getCensus()
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    // A null result keeps the previous censusLiveData value but still clears
                    // loading.
                    if (null != it) {
                        censusLiveData.postValue(it)
                    }
                    loading.postValue(false)
                }
        }
    }
}
