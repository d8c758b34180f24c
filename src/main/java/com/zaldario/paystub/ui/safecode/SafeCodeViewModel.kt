/*
 * Drives a two-entry safe code setup: the code is typed once, then typed again to confirm. A
 * matching pair is sent to the repository together with the SMS code taken from the arguments.
 * Input, title and visibility are exposed as LiveData, and setPwdResult carries the outcome as a
 * Result.
 */
package com.zaldario.paystub.ui.safecode

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.paystub.R
import com.zaldario.paystub.data.repository.PaystubSeeCodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SafeCodeViewModel(private val repository: PaystubSeeCodeRepository) : JvtdViewModel() {

    val titleLiveData = MutableLiveData<String>()
    val eyeLiveData = MutableLiveData<Boolean>()
    val inputLiveData = MutableLiveData<String>()

    val setPwdResult = MutableLiveData<Result<String>>()

    /**
     * Holds the first complete entry; while it is empty, the next complete entry is stored here
     * instead of being compared.
     */
    private var fistCode = ""
    private var smsCode = ""

    init {
        titleLiveData.value = JvtdRes.getString(R.string.paystub_safe_title)
        eyeLiveData.value = false
        inputLiveData.value = ""
    }

    fun init(bundle: Bundle) {
        // smsCode is sent as stored here when setPwd runs, so this must be called before the
        // second entry completes.
        smsCode = bundle.getString("code").toString()
    }

    fun setInput(input: String) {
        inputLiveData.postValue(input)
        // Shorter input only updates the field. With safeCodeNum 4, "1234" then "1234" calls
        // setPwd. "1234" then "1235" posts a failure and keeps "1234" as the first entry.
        if (input.length == safeCodeNum) {
            if (!TextUtils.isEmpty(fistCode)) {
                if (fistCode == input)
                    setPwd()
                else setPwdResult.postValue(Result.failure(IllegalArgumentException("两次输入的安全密码不一致，请重新输入")))
            } else {
                fistCode = input
                titleLiveData.postValue(JvtdRes.getString(R.string.paystub_safe_title2))
                inputLiveData.postValue("")
            }
        }
    }

    private fun setPwd() {
        loading.postValue(true)
        viewModelScope.launch {
            repository
                .setPwd(fistCode, smsCode)
                .flowOn(Dispatchers.IO)
                .catch {
                    // Loading is cleared here on the error path and again for each value emitted
                    // below.
                    loading.postValue(false)
                    setPwdResult.postValue(Result.failure(it))
                }
                .collect {
                    loading.postValue(false)
                    setPwdResult.postValue(Result.success(""))
                }
        }
    }


    fun changeEye() {
        // The input is reposted unchanged so that observers redraw it with the new visibility.
        eyeLiveData.postValue(!(eyeLiveData.value == true))
        val text = inputLiveData.value.toString()
        inputLiveData.postValue(text)
    }

    fun isShow() = eyeLiveData.value == true
}
