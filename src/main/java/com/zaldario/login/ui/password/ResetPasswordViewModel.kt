/*
 * Runs the first step of a password reset: it checks the typed phone-style username and, on
 * request, sends an SMS code through the shared LoginRepository. loginDataChanged stores the
 * username on the repository, which the later SMS request relies on. gotoSmsCode tells the UI
 * whether to move on to code entry.
 */
package com.zaldario.login.ui.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.R
import com.zaldario.login.data.repository.LoginRepository
import com.zaldario.login.ui.LoginFormState
import com.zaldario.login.ui.LoginResult
import com.zaldario.login.utils.LoginRegularUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ResetPasswordViewModel(private val loginRepository: LoginRepository) : JvtdViewModel() {

    val loginFormState = MutableLiveData<LoginFormState>()
    val loginResult = MutableLiveData<LoginResult>()
    val gotoSmsCode = MutableLiveData<Boolean>()

    /**
     * If isSmsNull() returns false, nothing is sent and no feedback is posted.
     */
    fun nextAction() {
        if (loginRepository.isSmsNull()) {
            sendCaptcha()
        }
    }

    private fun sendCaptcha() {
        viewModelScope.launch {
            loading.value = true
            loginRepository.sendSms().flowOn(Dispatchers.IO).catch { e ->
                toastShow.postValue(e.message)
                loading.postValue(false)
            }.collect {
                // Posts true only when the response is non-null and existFlag is true. A null
                // response or a false flag posts false.
                gotoSmsCode.postValue(it?.existFlag == true)
                loading.postValue(false)
            }
        }
    }

    fun loginDataChanged(username: String, password: String) {
        // The username is stored before validation, so even an invalid entry replaces the
        // repository value.
        loginRepository.loginEmail = username
        if (!LoginRegularUtil.regexPhone(username)) {
            loginFormState.value =
                LoginFormState(usernameError = R.string.invalid_username)
        } else {
            loginFormState.value = LoginFormState(isDataValid = true)
        }
    }
}
