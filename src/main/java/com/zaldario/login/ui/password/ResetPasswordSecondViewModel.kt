/*
 * Runs the second step of a password reset: it takes the phone value and SMS code passed in a
 * Bundle, checks the two typed passwords, and asks the shared LoginRepository to change the
 * password. init must run before changePassWord, because the request reads
 * loginRepository.loginSmsCode, which init fills. Results reach the UI through LiveData: the
 * inherited loading and toastShow, plus resetPasswordResult on success and resetPasswordFormState
 * while typing.
 */
package com.zaldario.login.ui.password

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zaldario.common.JvtdRes
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.R
import com.zaldario.login.data.repository.LoginRepository
import com.zaldario.login.ui.LoginFormState
import com.zaldario.login.ui.LoginResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ResetPasswordSecondViewModel(private val loginRepository: LoginRepository) : JvtdViewModel() {

    val resetPasswordFormState = MutableLiveData<LoginFormState>()
    val resetPasswordResult = MutableLiveData<Boolean>()
    val resetAndLoginResult = MutableLiveData<LoginResult>()

    fun init(bundle: Bundle?) {
        bundle?.let {
            // The phone value is stored in loginEmail. If a key is missing, getString returns null
            // and toString() turns it into the text "null", not an empty value.
            loginRepository.loginEmail = it.getString("key_params_phone").toString()
            loginRepository.loginSmsCode = it.getString("key_params_sms_code").toString()
        }
    }


    /**
     * 修改密码
     * @param password 密码
     * @param againPassword 确认密码
     */
    fun changePassWord(password: String, againPassword: String) {
        // Checks run in a fixed order: both minimum lengths, then both maximum lengths, then
        // equality. Only the first failure is shown. For example, "abcdefgh" against "abcdefghi"
        // passes the length checks (8 and 9) and fails only at equality.
        if (password.length < 8) {
            ToastHelper.show(JvtdRes.getString(R.string.login_input_password_min_invalid, 8))
            return
        }
        if (againPassword.length < 8) {
            ToastHelper.show(JvtdRes.getString(R.string.login_input_password_min_invalid, 8))
            return
        }
        if (password.length > 16) {
            ToastHelper.show(JvtdRes.getString(R.string.login_input_password_max_invalid, 16))
            return
        }
        if (againPassword.length > 16) {
            ToastHelper.show(JvtdRes.getString(R.string.login_input_password_max_invalid, 16))
            return
        }
        if (!TextUtils.equals(password, againPassword)) {
            ToastHelper.show(R.string.login_two_password_not_equals)
            return
        }
        // The password is kept on the repository before the request starts, so it stays set even
        // if the change fails.
        loginRepository.loginPassword = password
        loading.value = true
        viewModelScope.launch {
            // The catch path shows the error's message, or the generic modify-failed text when
            // there is none. Both the catch and collect paths clear loading.
            loginRepository.changePassWordByApp(loginRepository.loginSmsCode, password, againPassword).flowOn(Dispatchers.IO).catch { e ->
                if (e != null && !TextUtils.isEmpty(e.message)) {
                    toastShow.postValue(e.message)
                } else {
                    toastShow.postValue((JvtdRes.getString(R.string.modify_failed)))
                }
                loading.postValue(false)
            }.collect {
                // This runs for every value the flow emits, so each emission posts the success
                // toast and result again.
                toastShow.postValue("密码修改成功，请重新登录")
                resetPasswordResult.postValue(true)
                loading.postValue(false)
            }
        }
    }


    /**
     * Only checks that both fields are non-empty. For example, ("a", "b") is reported valid, and
     * the length and match rules are left to changePassWord.
     */
    fun inputDataChanged(password: String, passwordAgain: String) {
        if (TextUtils.isEmpty(password)) {
            resetPasswordFormState.value = LoginFormState(isDataValid = false)
        } else if (TextUtils.isEmpty(passwordAgain)) {
            resetPasswordFormState.value = LoginFormState(isDataValid = false)
        } else {
            resetPasswordFormState.value = LoginFormState(isDataValid = true)
        }
    }

}
