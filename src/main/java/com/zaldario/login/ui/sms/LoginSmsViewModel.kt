/*
 * Drives the verification-code screen: init reads the address and flags from the Bundle, then
 * either requests a code or just starts the resend countdown. Sending and checking each pick the
 * old or the new repository call by isNewApi, collect the Flow on Dispatchers.IO inside
 * viewModelScope, and report through LiveData that the screen observes. Typing reaches the check
 * once six characters are entered. A passed check logs in, forwards to registration, or hands the
 * address and code back, depending on smsActionType and the repository's existFlag. One Timer at a
 * time ticks the countdown, and it is cancelled when the ViewModel is cleared.
 */
package com.zaldario.login.ui.sms

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.R
import com.zaldario.login.data.api.request.RequestLoginSms
import com.zaldario.login.data.repository.LoginRepository
import com.zaldario.login.ui.LoginResult
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Countdown length in ticks; timeTask ticks once per 1000 ms, so 60 gives about a minute.
 */
const val timeSum = 60 //倒计时默认总时间
/**
 * Minimum input length at which inputCode triggers checkCaptcha.
 */
const val inputCodeSum = 6 //验证码输入位数

class LoginSmsViewModel constructor(private val loginRepository: LoginRepository) : JvtdViewModel() {

    val subTitle = MutableLiveData<String>()  //副标题
    val timeText = MutableLiveData<String>()  //计时
    val errorTip = MutableLiveData<String>()  //错误提示
    /**
     * Starts as an empty string rather than null, before any typing.
     */
    val inputCode = MutableLiveData<String>().apply { value = "" }  //验证码
    val loadingLiveData = MutableLiveData<Boolean>()

    //LiveData
    val checkCodeLivaData = MutableLiveData<RequestLoginSms>()  //验证码校验成功回调
    val loginLivaData = MutableLiveData<LoginResult>()  //登录成功回调
    val toRegisterLivaData = MutableLiveData<RequestLoginSms>()  //注册

    /**
     * The countdown currently scheduled; timeTask cancels it before creating a new one, so two
     * countdowns do not post to timeText together.
     */
    var timerTask: TimerTask? = null
    private var timer: Timer? = null
    //是否自动发送
    var isAutoSend = true
    //邮箱是否存在 false 未注册
    var isExistUser = true

    /**
     * Selects sendSmsCommon and checkSmsCodeCommon over sendSms and checkSmsCode; stays false
     * unless the Bundle sets it.
     */
    var isNewApi = false

    /**
     * 初始化
     */
    fun init(bundle: Bundle?) {
        // These keys are the same strings as the KEY_PARAMS_* constants. A missing action type
        // becomes -1, which matches neither login nor register, so a passed check is later routed
        // to checkCodeLivaData.
        bundle?.let {
            loginRepository.loginEmail = "${bundle.getString("key_params_phone")}"
            loginRepository.smsActionType = bundle.getInt("key_params_sms_action_type",-1)
            isAutoSend = bundle.getBoolean("KEY_PARAMS_AUTO_SEND_SMS", true)
            isExistUser = bundle.getBoolean("KEY_PARAMS_IS_EXIST_USER", true)
            isNewApi = bundle.getBoolean("KEY_PARAMS_IS_NEW_API", false)
        }
        // 自动发送短信
        if (isAutoSend) {
            sendCaptcha()
        } else {
            // No code is sent on this path, so existFlag comes from the caller's isExistUser
            // instead of a send response; the countdown still starts.
            loginRepository.existFlag = isExistUser
            timeTask()
        }
        subTitle.postValue(
            String.format(
                JvtdRes.getString(R.string.login_sms_subtitle),
                "${loginRepository.loginEmail}"
            )
        )
    }

    /**
     * 发送验证码
     */
    fun sendCaptcha() {
        if (isNewApi) {
            // 发送验证码新接口
            sendSmsCommon()
        } else {
            // 发送验证码
            sendSms()
        }
    }

    private fun sendSms() {
        viewModelScope.launch {
            // Set directly because launch starts on the main dispatcher of viewModelScope; later
            // updates use postValue.
            loading.value = true
            loginRepository.sendSms().flowOn(Dispatchers.IO)
                .catch {
                    errorTip.postValue(it.message)
                    loading.postValue(false)
                    timeText.postValue("")
                }
                .collect {
                    // A null response counts as an unregistered address, so existFlag becomes
                    // false.
                    loginRepository.existFlag = it?.existFlag ?: false
                    timeTask()

                    loading.postValue(false)
                }
        }
    }

    // 发送邮箱验证码新接口
    private fun sendSmsCommon() {
        viewModelScope.launch {
            loading.value = true
            if (isNewApi){
                loginRepository.sendSmsCommon().flowOn(Dispatchers.IO)
                    .catch {
                        errorTip.postValue(it.message)
                        loading.postValue(false)
                        timeText.postValue("")
                    }
                    .collect {
                        // Unlike sendSms, this path leaves existFlag as it was.
                        timeTask()
                        loading.postValue(false)
                    }
            }
        }
    }

    /**
     * Each tick decrements first and then posts. Starting from 60, the first tick runs at once and
     * posts 59, the sixtieth posts 0, and the sixty-first finds -1, posts an empty string and
     * cancels the task.
     */
    private fun timeTask() {
        val maxTime = timeSum
        var currentTime = maxTime
        if (null != timerTask) {
            timeText.postValue("")
            timerTask?.cancel()
        }
        timerTask = object : TimerTask() {
            override fun run() {
                if (--currentTime >= 0) {
                    timeText.postValue("${currentTime}")
                } else {
                    timeText.postValue("")
                    this.cancel()
                }
            }
        }
        // Any earlier Timer is cancelled before a new one is created with zero delay and a 1000 ms
        // period.
        timer?.cancel()
        timer = Timer().apply { schedule(timerTask, 0, 1000) }
    }
    /**
     * 输入商户-检验快速登录验证码
     * 连续输入6位验证码调用
     */
    fun inputCode(text: String) {
        inputCode.value = text
        // Any length of 6 or more triggers a check, so each further character passed in here
        // checks again.
        if (text.length >= inputCodeSum) {
            checkCaptcha()
        }
    }

    /**
     * 检验验证码
     */
    private fun checkCaptcha() {
        if (isNewApi) {
            checkSmsCodeCommon()
        } else {
            checkSmsCode()
        }
    }

    // 检验验证码新接口
    private fun checkSmsCodeCommon() {
        // Set before the request starts; loginSms clears it after a successful login.
        loadingLiveData.value = true
        viewModelScope.launch {
            loginRepository.checkSmsCodeCommon(inputCode.value).flowOn(Dispatchers.IO)
                .catch {
                    errorTip.postValue(it.message)
                }
                .collect {
                    // Types 0 and 1 are SMS_ACTION_TYPE_LOGIN and SMS_ACTION_TYPE_REGISTER. Any
                    // other value, including reset (2) or -1, hands the address and code back
                    // through checkCodeLivaData.
                    if (loginRepository.smsActionType == 0 || loginRepository.smsActionType == 1) {
                        if (loginRepository.existFlag) {
                            //用户存在 走登录逻辑
                            loginSms()
                        } else {
                            //用户不存在 跳转注册页面
                            toRegisterLivaData.postValue(
                                RequestLoginSms(
                                    loginRepository.loginEmail,
                                    "${inputCode.value}"
                                )
                            )
                        }
                    } else {
                        checkCodeLivaData.postValue(
                            RequestLoginSms(
                                loginRepository.loginEmail,
                                "${inputCode.value}"
                            )
                        )
                    }
                }
        }
    }

    //检验验证码
    private fun checkSmsCode() {
        loadingLiveData.value = true
        viewModelScope.launch {
            loginRepository.checkSmsCode(inputCode.value).flowOn(Dispatchers.IO)
                .catch {
                    errorTip.postValue(it.message)
                }
                .collect {
                    // Same routing as in checkSmsCodeCommon; only the repository call differs.
                    if (loginRepository.smsActionType == 0 || loginRepository.smsActionType == 1) {
                        if (loginRepository.existFlag) {
                            //用户存在 走登录逻辑
                            loginSms()
                        } else {
                            //用户不存在 跳转注册页面
                            toRegisterLivaData.postValue(
                                RequestLoginSms(
                                    loginRepository.loginEmail,
                                    "${inputCode.value}"
                                )
                            )
                        }
                    } else {
                        checkCodeLivaData.postValue(
                            RequestLoginSms(
                                loginRepository.loginEmail,
                                "${inputCode.value}"
                            )
                        )
                    }
                }
        }
    }

    /**
     * 邮箱登录
     */
    private fun loginSms() {
        viewModelScope.launch {
            loginRepository.loginSms(inputCode.value).flowOn(Dispatchers.IO)
                .catch {
                    errorTip.postValue(it.message)
                }
                .collect { info ->
                    loadingLiveData.postValue(false)
                    // LoginResult wraps whatever loginSms emitted, and the screen reacts to
                    // loginLivaData.
                    loginLivaData.postValue(LoginResult(info))
                }
        }
    }

    override fun onCleared() {
        // Stops the countdown Timer so it no longer posts after the ViewModel is cleared.
        timer?.cancel()
        super.onCleared()
    }

}
