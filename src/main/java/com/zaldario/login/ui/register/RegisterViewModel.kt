package com.zaldario.login.ui.register

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.R
import com.zaldario.login.data.pojo.AccountStatusByMobile
import com.zaldario.login.data.repository.LoginRepository
import com.zaldario.login.ui.LoginFormState
import com.zaldario.login.ui.LoginResult
import com.zaldario.login.utils.LoginRegularUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Drives the register screen: it checks the phone input, then either sends a captcha after an
 * account status check, or logs in when the repository's isSmsNull returns false.
 */
class RegisterViewModel(
    private val loginRepository: LoginRepository
) : JvtdViewModel() {

    val loginFormState = MutableLiveData<LoginFormState>()
    val loginResult = MutableLiveData<LoginResult>()
    /**
     * Starts false, so nextAction shows the agreement toast and stops until the view sets this to
     * true.
     */
    val checkAgreement = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Posted true only when the SMS response has existFlag true. A null response or any other flag
     * posts false.
     */
    val gotoSmsCode = MutableLiveData<Boolean>()

    fun nextAction() {
        if (checkAgreement.value == false) {
            ToastHelper.show(R.string.login_check_agreement_failed)
            return
        }
        // The same button has two phases. isSmsNull true means the captcha must be requested
        // first. Otherwise the repository's login flow is collected.
        if (loginRepository.isSmsNull()) {
            sendCaptcha()
        } else viewModelScope.launch {
            // Set directly before the launch. Each completion branch below clears it with
            // postValue.
            loading.value = true
            loginRepository.login()
                .flowOn(Dispatchers.IO)
                .catch { error ->
                    val msg = if (TextUtils.isEmpty(error.message)) {
                        // A null or empty throwable message falls back to the generic login
                        // failure string.
                        JvtdRes.getString(R.string.login_failed)
                    } else error.message
                    loginResult.value = LoginResult(error = msg)
                    loading.postValue(false)
                }.collect { userInfoBean ->
                    loginResult.value = LoginResult(success = userInfoBean)
                    loading.postValue(false)
                }
        }
    }

    private fun sendCaptcha() {
        loading.value = true
        viewModelScope.launch {
            // Stays null when checkAccountStatus throws, so the finally block then takes the last
            // branch.
            var accountResp: AccountStatusByMobile? = null
            try {
                accountResp = loginRepository.checkAccountStatus()
            } catch (e: Exception) {
                toastShow.postValue(e.message)
                loading.postValue(false)
            } finally {
                // runs even when the status check failed; accountResp stays null then
                if (accountResp?.accountStatus == "2") {//账号状态异常
                    toastShow.postValue(
                        accountResp?.msg
                            ?: JvtdRes.getString(R.string.label_account_status_error_please_talk_with_admin)
                    )
                    loading.postValue(false)
                } else if (accountResp?.accountStatus == "1") {
                    // Only status "1" goes on to send the SMS. The flow runs on the IO dispatcher,
                    // and its errors appear as a toast.
                    loginRepository.sendSms()
                        .flowOn(Dispatchers.IO)
                        .catch {
                            toastShow.postValue(it.message)
                            loading.postValue(false)
                        }.collect {
                            gotoSmsCode.postValue(it?.existFlag == true)
                            loading.postValue(false)
                        }
                } else {
                    // Covers a null response and any status other than "1" or "2". Only loading is
                    // cleared, and no message is shown.
                    loading.postValue(false)
                }
            }
        }
    }

    fun loginDataChanged(username: String, password: String) {
        // Both fields are stored on every change, before validation, so the repository holds the
        // latest input even when the phone check fails.
        loginRepository.loginInput(username, password)
        // Only the username is checked, against the phone pattern. The password never affects
        // isDataValid.
        if (!LoginRegularUtil.regexPhone(username)) {
            loginFormState.value = LoginFormState(usernameError = R.string.invalid_username)
        } else {
            loginFormState.value = LoginFormState(isDataValid = true)
        }
    }
}
