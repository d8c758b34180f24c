/*
 * Holds the safe code being typed and checks it once it is complete. inputNum copies each value to
 * safeCodeLiveData and realSafeCode. At length four, netSafeCheck collects repository.checkPwd on
 * the IO dispatcher and posts a success carrying an empty string for each emitted value, or a
 * failure carrying the thrown error.
 */
package com.zaldario.paystub.ui.safecheck

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.paystub.data.repository.PaystubSeeCodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SafeCheckViewModel(private val repository: PaystubSeeCodeRepository) : JvtdViewModel() {
    val safeCodeLiveData = MutableLiveData<String>()
    val safeCodeCheckResult = MutableLiveData<Result<String>>()
    var realSafeCode: String = ""

    fun inputNum(text: String) {
        safeCodeLiveData.postValue(text)
        realSafeCode = text
        // The check runs once all four digits are entered
        if (text.length == 4)
            netSafeCheck()
    }

    private fun netSafeCheck() {
        viewModelScope.launch {
            repository.checkPwd(realSafeCode)
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    safeCodeCheckResult.postValue(Result.failure(e))
                }.collect {
                    safeCodeCheckResult.postValue(Result.success(""))
                }
        }
    }

    fun clearResult() {
        // This is set synchronously, so it must run on the main thread; observers treat null as a
        // reset signal.
        safeCodeCheckResult.value = null
    }
}
