/*
 * Drives an SMS code screen: init requests a code and builds the subtitle from the mobile number
 * held in DataBus. Each value the send flow emits starts a once-per-second Timer countdown posted
 * to timeText, while send or check failures post their message to errorTip. Typed text is stored
 * in inputCode and, once it reaches inputCodeSum characters, is sent for checking, with progress
 * and success reported through loadingLiveData and checkCodeLivaData. The single timer field is
 * replaced on each resend and cancelled in onCleared.
 */
package com.zaldario.paystub.ui.sms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.paystub.R
import com.zaldario.paystub.data.repository.SmsRepository
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class SmsViewModel(private val smsRepository: SmsRepository) : JvtdViewModel() {

    val subTitle: MutableLiveData<String> = MutableLiveData()

    val timeText: MutableLiveData<String> = MutableLiveData()

    val errorTip: MutableLiveData<String> = MutableLiveData()

    val inputCode: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val checkCodeLivaData: MutableLiveData<Result<String>> = MutableLiveData()

    private var timer: Timer? = null

    fun init() {
        sendCaptcha()
        val loginUserInfo =
            DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value
        val format =
            String.format(JvtdRes.getString(R.string.paystub_sms_subtitle), "+86${loginUserInfo?.mobile}")
        subTitle.postValue(format)
    }

    fun sendCaptcha() {
        viewModelScope.launch {
            smsRepository.sendCaptcha().flowOn(Dispatchers.IO)
                .catch { errorTip.postValue(it.message) }
                .collect {
                    // Runs for each emitted value, restarting the countdown on every successful
                    // send.
                    timeTask()
                }
        }
    }

    private fun timeTask() {
        // Local counter captured by the task, so a restarted countdown starts fresh at 60.
        var time = timeSum
        timer?.cancel()
        val countdown = Timer()
        timer = countdown
        // The first run is immediate: 60 becomes 59, so the text shows 59 down to 0 and the 61st
        // run clears it.
        countdown.schedule(object : TimerTask() {
            override fun run() {
                time--
                if (time >= 0) {
                    // postValue is needed because TimerTask runs on the Timer's own thread, not
                    // the main thread.
                    timeText.postValue(
                        String.format(
                            JvtdRes.getString(R.string.paystub_sms_time),
                            time
                        )
                    )
                } else {
                    // 任务完成，不再执行
                    timeText.postValue("")
                    // Cancelling the Timer as well ends its thread; each resend cancels any
                    // earlier Timer before starting a new one.
                    cancel()
                    countdown.cancel()
                }
            }
        }, 0, 1000)
    }

    /**
     * 检测验证码是否正确 输入6位后自动调用
     */
    private fun checkCaptcha() {
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            smsRepository.checkCaptcha(inputCode.value).flowOn(Dispatchers.IO)
                .catch { errorTip.postValue(it.message) }
                .collect {
                    loadingLiveData.postValue(false)
                    checkCodeLivaData.postValue(Result.success(""))
                }
        }
    }

    /**
     * 输入验证码
     */
    fun inputCode(text: String) {
        inputCode.value = text
        // Checks at six characters and again on each longer input, since the test is >=.
        if (text.length >= inputCodeSum) {
            checkCaptcha()
        }
    }

    fun getCode() = inputCode.value.toString()

    /**
     * Stops the countdown thread when the ViewModel is discarded.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

}
