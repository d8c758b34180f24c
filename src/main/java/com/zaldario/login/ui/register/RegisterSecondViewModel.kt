/*
 * Backs the second registration step. init copies the phone and SMS code from a Bundle into the
 * shared repository. register later reads that stored code, sends it with a nickname, and reports
 * the outcome through registerResult. registerDataChanged checks the nickname for the form. init
 * must run before register, or an unset code is sent.
 */
package com.zaldario.login.ui.register

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.R
import com.zaldario.login.data.repository.LoginRepository
import com.zaldario.login.exception.ExceptionEngine
import com.zaldario.login.ui.LoginFormState
import com.zaldario.login.ui.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class RegisterSecondViewModel(private val loginRepository: LoginRepository) : JvtdViewModel() {

    val registerFormState = MutableLiveData<LoginFormState>()
    val registerResult = MutableLiveData<LoginResult>()

    fun init(bundle: Bundle?) {
        bundle?.let {
            // If a key is missing, getString returns null and toString turns it into the text
            // "null", not null or an empty string.
            loginRepository.loginEmail = it.getString("key_params_phone").toString()
            loginRepository.loginSmsCode = it.getString("key_params_sms_code").toString()
        }
    }

    /**
     * 用户填写完整信息注册
     */
    fun register(nickName: String) {
        viewModelScope.launch {
            loading.value = true
            loginRepository.registerUserByApp(
                loginRepository.loginSmsCode,
                nickName
            )
                .flowOn(Dispatchers.IO)
                .catch {
                    // If the mapped exception has a null or empty message, the localized
                    // register-failed string is shown instead.
                    val message = if (TextUtils.isEmpty(ExceptionEngine.handleException(it).message))
                        JvtdRes.getString(R.string.register_failed)
                    else
                        ExceptionEngine.handleException(it).message
                    registerResult.postValue(LoginResult(error = message))
                    loading.postValue(false)
                }.collect {
                    registerResult.postValue(LoginResult(success = it))
                    // loading is cleared on both the success and the error path, so the spinner
                    // stops either way.
                    loading.postValue(false)
                }
        }
    }

    /**
     * 用户名异常验证
     */
    fun registerDataChanged(nickName: String) {
        // One character such as "a" is invalid, while "ab" is valid. Length counts UTF-16 chars.
        if (TextUtils.isEmpty(nickName) || nickName.length < 2) {
            registerFormState.value = LoginFormState(isDataValid = false)
        } else {
            registerFormState.value = LoginFormState(isDataValid = true)
        }
    }
}
