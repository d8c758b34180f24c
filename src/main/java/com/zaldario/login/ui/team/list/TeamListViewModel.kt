/*
 * Loads the BpInfo list for the current user and submits a chosen BP id, publishing results
 * through LiveData. Each call raises loading, runs the repository call on the IO dispatcher inside
 * a flow, then posts either the result or the error message to toastShow and clears loading.
 * selectBp sends the list held in teamListResult, so it relies on getBpListByMobile having
 * delivered one first.
 */
package com.zaldario.login.ui.team.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.data.UserLocal
import com.zaldario.login.data.pojo.BpInfo
import com.zaldario.login.data.repository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class TeamListViewModel(private val loginRepository: LoginRepository) : JvtdViewModel() {

    val teamListResult = MutableLiveData<List<BpInfo>?>()

    val selectBpResult = MutableLiveData<Any>()

    //获取bp列表
    fun getBpListByMobile() {
        // Set with value, not postValue, so these methods must be called on the main thread.
        loading.value = true
        viewModelScope.launch {
            flow {
                emit(loginRepository.getBpListByMobile())
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }.collect {
                    teamListResult.postValue(it)
                    loading.postValue(false)
                    val userData = UserLocal.user.value
                    // Store the fetched list on the local user when its size has changed
                    if (userData?.bpList?.size != it?.size) {
                        userData?.bpList = it
                        UserLocal.loginUser(userData)
                    }
                }
        }
    }

    //选择BP
    fun selectBp(bpId: String?) {
        loading.value = true
        viewModelScope.launch {
            flow {
                // Null until a fetched list has been posted.
                val bpList = teamListResult.value
                emit(loginRepository.selectBp(bpId, null, bpList))
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }.collect {
                    selectBpResult.postValue(it)
                    loading.postValue(false)
                }
        }
    }
}
