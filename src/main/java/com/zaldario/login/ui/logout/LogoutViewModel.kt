/*
 * Runs logout through the repository's flow on the IO dispatcher, toggles the inherited loading
 * flag, and reports completion to observers through logoutLiveData.
 */
package com.zaldario.login.ui.logout

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.data.repository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class LogoutViewModel(private val loginRepository: LoginRepository) : JvtdViewModel() {

  fun init(intent: Bundle?) {
  }

  val logoutLiveData: MutableLiveData<Boolean> = MutableLiveData()

  fun logout() {
    viewModelScope.launch {
      // Set with value rather than postValue because viewModelScope launches on the main thread.
      loading.value = true
      loginRepository.logout()
        .flowOn(Dispatchers.IO).catch {
          loading.postValue(false)
          logoutLiveData.postValue(true)
        }.collect {
          logoutLiveData.postValue(true)
          loading.postValue(false)
        }
    }
  }

}
