/*
 * A view model for account settings that checks whether a security code exists, deregisters the
 * user, sends an SMS code, changes the mobile number, and walks a password entry through set or
 * change steps. Each remote call runs its repository flow on the IO dispatcher inside
 * viewModelScope. Thrown errors go to toastShow, and loading is cleared in both the error and
 * result paths. The password flow keeps its state in isSetSoft, setSoftStep, firstInputCode and
 * inputCode, and advances only when an entry reaches four characters.
 */
package com.zaldario.login.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.data.repository.AccountCenterRepository
import com.zaldario.login.data.repository.LoginRepository
import com.zaldario.login.ui.ext.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class AccountCenterViewModel(
    val repository: AccountCenterRepository,
    val loginRepository: LoginRepository
) : JvtdViewModel() {
    val isSecurityCode: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val writtenOffUserSuccess: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val modifyMobileSuccess: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


    /**
     * Selects the path in inputCode(text). It starts as true, which picks the set path. The change
     * path runs only if a caller sets this to false.
     */
    val isSetSoft = MutableLiveData<Boolean>()

    init {
        isSetSoft.value = true
    }

    val inputCode = MutableLiveData<String>()
    val firstInputCode = MutableLiveData<String>()
    val setOrUpSoftSuccess: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val gotoSmsCode= MutableLiveData<Boolean>()


    init {
        inputCode.value = ""
        firstInputCode.value = ""
    }

    /**
     * A non-success response code posts false instead of the data. This call never touches
     * loading.
     */
    fun getSecurityCode() {
        viewModelScope.launch {
            repository.isSecurityCode()
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    isSecurityCode.postValue(false)
                }
                .collect {
                    if (it.code.isSuccess()) {
                        isSecurityCode.postValue(it.data)
                    } else {
                        isSecurityCode.postValue(false)
                    }
                }
        }
    }

    fun writtenOffUser() {
        loading.postValue(true)
        viewModelScope.launch {
            repository.writtenOffUser()
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }
                .collect {
                    loading.postValue(false)
                    if (it.code.isSuccess()) {
                        writtenOffUserSuccess.postValue(true)
                    } else {
                        toastShow.postValue(it.msg)
                    }
                }
        }
    }



    fun sendCaptcha() {
        viewModelScope.launch {
            loading.value = true
            loginRepository.sendSms()
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }
                .collect {
                    // A null response or a missing or false existFlag posts false, so only an
                    // explicit true moves on to the SMS step.
                    gotoSmsCode.postValue(it?.existFlag==true)
                    loading.postValue(false)
                }
        }
    }

    fun modifyMobile(mobile:String,code:String) {
        loading.postValue(true)
        viewModelScope.launch {
            repository.modifyMobile(mobile,code)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }
                .collect {
                    loading.postValue(false)
                    modifyMobileSuccess.postValue(true)
                }
        }
    }




    fun inputCode(text: String) {
        if (isSetSoft.value==true) {
            setInputCode(text)
        } else {
            updateInputCode(text)
        }
    }

    /**
     * Runs the change path through steps 0, 1 and 2. For example, at step 0 typing "1234" verifies
     * it as the old code. After that call succeeds, step 1 stores the next four-character entry
     * and moves to step 2. Step 2 then submits only if the next entry matches.
     */
    private fun updateInputCode(text: String) {
        inputCode.value = text
        // Shorter entries only update inputCode and never advance the step.
        if (text.length >= 4) {
            if (setSoftStep.value == 0) {
                //校验旧密码
                oldSoftCode.value=text
                checkSoftPwd(inputCode.value.toString())
            } else if (setSoftStep.value == 1) {
                //第一次
                firstInputCode.value = text
                // postValue applies on the main thread later, so a call made before it lands still
                // sees the old step.
                setSoftStep.postValue(2)
            } else {
                if (firstInputCode.value == text) {
                    //修改
                    setOrUpSoftPwd(firstInputCode.value.toString(), inputCode.value.toString())
                } else {
                    toastShow.postValue("两次输入的密码不一致！")
                }
            }
        }
    }

    /**
     * For example, "1234" at step 0 is stored and the step moves to 1. Entering "1234" again
     * submits both, while "1235" shows the mismatch toast. A mismatch keeps the step and the first
     * entry, so the user retries the confirmation.
     */
    private fun setInputCode(text: String) {
        inputCode.value = text
        if (text.length >= 4) {
            if (setSoftStep.value == 0) {
                //第一次
                firstInputCode.value = text
                setSoftStep.postValue(1)
            } else {
                if (firstInputCode.value == text) {
                    //设置
                    setOrUpSoftPwd(firstInputCode.value.toString(), inputCode.value.toString())
                } else {
                    toastShow.postValue("两次输入的密码不一致！")
                }
            }
        }
    }

    private fun setOrUpSoftPwd(securityCode: String, securityCodeSed: String) {
        loading.postValue(true)
        viewModelScope.launch {
            repository.setOrUpSoftPwd(securityCode, securityCodeSed)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }
                .collect {
                    loading.postValue(false)
                    setOrUpSoftSuccess.postValue(true)
                }
        }
    }

    private fun checkSoftPwd(securityCode: String) {
        loading.postValue(true)
        viewModelScope.launch {
            repository.checkSoftPwd(securityCode)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }
                .collect {
                    loading.postValue(false)
                    // Only a successful check moves the change path past step 0. A thrown error
                    // leaves it at 0.
                    setSoftStep.postValue(1)
                }
        }
    }

    /**
     * These are declared after the methods. Their initializers still run during construction,
     * before any method can be called.
     */
    val setSoftStep = MutableLiveData<Int>()
    private var oldSoftCode=MutableLiveData<String>()

    init {
        setSoftStep.value = 0
        oldSoftCode.value=""
    }

}
