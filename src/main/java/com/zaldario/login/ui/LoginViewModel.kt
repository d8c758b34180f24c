/*
 * Holds the login screen's state and routes a login attempt either to sending an SMS code or to a
 * repository login. Text input is stored in the repository by loginDataChanged, which also
 * publishes a form state; switchTab changes the mode and revalidates the stored values. Results
 * and navigation reach the UI only through LiveData. Each path sets loading to true before its
 * work and back to false on every exit.
 */
package com.zaldario.login.ui

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.R
import com.zaldario.login.data.repository.LoginRepository
import com.zaldario.login.exception.ExceptionEngine
import com.zaldario.login.utils.LoginRegularUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class LoginViewModel(private val loginRepository: LoginRepository) : JvtdViewModel() {
    val loginFormState = MutableLiveData<LoginFormState>()
    val loginResult = MutableLiveData<LoginResult>()
    /**
     * Mode flag: 0 is the SMS code mode and 1 is the password mode, as read by login,
     * isPasswordValid and loginDataChanged.
     */
    val loginType = MutableLiveData<Int>().apply {
        value = 0
    }
    /**
     * Starts false, so login stops early until the UI sets it to true; a null value would not
     * equal false and would pass the check.
     */
    val checkAgreement = MutableLiveData<Boolean>().apply {
        value = false
    }
    val gotoSmsCode = MutableLiveData<Boolean>()

    /**
     * The checks run in a fixed order: agreement first, then SMS mode with no code (which sends
     * one instead of logging in), then password length, and only then the repository login.
     */
    fun login() {
        // 未勾选
        if (checkAgreement.value == false) {
            ToastHelper.show(R.string.login_check_agreement_failed)
            return
        }
        // 验证码登陆
        if (loginType.value == 0 && loginRepository.isSmsNull()) {
            // 发送短信
            sendCaptcha()
            return
        }
        // 校验密码
        if (!isPasswordValid(loginRepository.loginPassword)) {
            toastShow.postValue("密码不能少于8位")
            return
        }
        viewModelScope.launch {
            // Set on the main thread before collecting; both the catch and collect branches clear
            // it.
            loading.value = true
            loginRepository.login()
                .flowOn(Dispatchers.IO)
                .catch {
                    val message = ExceptionEngine.handleException(it).message
                    // A blank mapped message falls back to the generic login_failed string.
                    loginResult.value = LoginResult(error = if (TextUtils.isEmpty(message)) JvtdRes.getString(R.string.login_failed) else message)
                    loading.postValue(false)
                }
                .collect {
                    loginResult.value = LoginResult(
                        success = it
                    )
                    loading.postValue(false)
                }
        }
    }

    /**
     * 发送短信验证码
     */
    private fun sendCaptcha() {
        loading.value = true
        viewModelScope.launch {
            // A failure here ends the coroutine through return@launch, so no SMS is requested.
            val status = try {
                loginRepository.checkAccountStatus()
            } catch (e: Exception) {
                toastShow.postValue(ExceptionEngine.handleException(e).message)
                loading.postValue(false)
                return@launch
            }
            // 禁止登陆
            if (status?.accountStatus == "2") {
                // A null msg falls back to the admin-contact string resource.
                toastShow.postValue(status.msg ?: JvtdRes.getString(R.string.label_account_status_error_please_talk_with_admin))
                loading.postValue(false)
                return@launch
            }
            // 可登陆
            if (status?.accountStatus == "1") {
                // Only accountStatus "1" sends the SMS; any other value, or a null status, only
                // resets loading.
                loginRepository.sendSms()
                    .flowOn(Dispatchers.IO)
                    .catch {
                        toastShow.postValue(ExceptionEngine.handleException(it).message)
                        loading.postValue(false)
                    }
                    .collect {
                        // Posts true only when existFlag is true; a null result posts false.
                        gotoSmsCode.postValue(it?.existFlag == true)
                        loading.postValue(false)
                    }
            } else {
                loading.postValue(false)
            }
        }

    }

    fun loginDataChanged(username: String, password: String) {
        loginRepository.loginInput(username, password)
        // The username must match the phone pattern; an empty password is only rejected in mode 1.
        if (!LoginRegularUtil.regexPhone(username)) {
            loginFormState.value = LoginFormState(usernameError = R.string.invalid_username)
        } else if (TextUtils.isEmpty(password) && loginType.value == 1) {
            loginFormState.value = LoginFormState(passwordError = R.string.invalid_password)
        } else {
            loginFormState.value = LoginFormState(isDataValid = true)
        }
    }

    private fun isPasswordValid(password: String): Boolean {
        return if (loginType.value == 1) {
            // More than 7 means at least 8 characters, so a 7-character password is rejected; mode
            // 0 always passes.
            password.length > 7
        } else true
    }

    fun switchTab(position: Int) {
        loginType.value = position
        // Revalidates the stored input under the new mode, passing loginEmail as the username.
        loginDataChanged(loginRepository.loginEmail, loginRepository.loginPassword)
    }

}
