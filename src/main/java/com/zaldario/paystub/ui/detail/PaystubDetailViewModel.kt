/*
 * Backs a paystub detail screen. init copies navigation arguments into a request that detail
 * sends, and the loaded result is what the accessors and question later read. Every call launches
 * in viewModelScope, runs the repository flow on Dispatchers.IO and turns loading off on both
 * success and error. Errors go to toastShow, except an ApiException with code "2020", whose
 * message goes to gotoCheckSecret.
 */
package com.zaldario.paystub.ui.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.net.ApiException
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.paystub.data.api.request.RequestJPLMySign
import com.zaldario.paystub.data.api.request.RequestJPLMySlipDetail
import com.zaldario.paystub.data.api.request.RequestQuestion
import com.zaldario.paystub.data.pojo.JPLMySlipDetailDataBean
import com.zaldario.paystub.data.pojo.PaystubSendStaffInfo
import com.zaldario.paystub.data.repository.PaystubRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * 我的 - 工资条详情
 */
class PaystubDetailViewModel(val repository: PaystubRepository) : JvtdViewModel() {

    val detailLiveData = MutableLiveData<JPLMySlipDetailDataBean>()

    val signLiveData = MutableLiveData<Result<String>>()

    val questionLiveData = MutableLiveData<Result<String>>()

    val gotoCheckSecret = MutableLiveData<String>()

    fun isNotify() : Boolean {
        // Because init defaults is_notify to 2, this is true only when the caller passed 1
        // explicitly.
        return requestParams.is_notify == 1
    }

    /**
     * Shared by init and detail, so init must run first, or detail sends null id, group_id and
     * times.
     */
    private val requestParams = RequestJPLMySlipDetail()

    fun init(bundle: Bundle?) {
        requestParams.id = bundle?.getString("id")
        requestParams.group_id = bundle?.getString("group_id")
        // A null bundle or a missing key both give 2.
        requestParams.is_notify = bundle?.getInt("is_notify", 2) ?: 2
        requestParams.times = bundle?.getString("times")
    }

    fun detail() {
        viewModelScope.launch {
            loading.value = true
            repository.detail(requestParams)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    // Only this code skips the toast, so the screen can react to it separately.
                    if (it is ApiException && "2020" == it.code) {
                        gotoCheckSecret.postValue(it.message)
                    } else {
                        toastShow.postValue(it.message)
                    }
                }
                .collect {
                    loading.postValue(false)
                    detailLiveData.postValue(it)
                }
        }
    }

    fun getData(): JPLMySlipDetailDataBean? {
        return detailLiveData.value
    }

    fun getSendStaff(): PaystubSendStaffInfo? {
        return detailLiveData.value?.config?.send_staff_info
    }

    /**
     * The parameter shadows the private field, so the sign call uses the request passed in, not
     * the detail request.
     */
    fun mySign(requestParams: RequestJPLMySign, autoSign: Boolean = false) {
        viewModelScope.launch {
            loading.value = true
            repository.mySign(requestParams)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }
                .collect {
                    loading.postValue(false)
                    // Failures post nothing here, only a toast, so observers of signLiveData see
                    // success values only.
                    signLiveData.postValue(Result.success(it.toString()))
                }
        }
    }

    fun question(content: String) {
        loading.value = true
        viewModelScope.launch {
            // Before detail has loaded, config is null, so userId becomes the text "null" and
            // feedId is null.
            val userId = detailLiveData.value?.config?.user_id.toString()
            val feedId = detailLiveData.value?.config?.feed_id
            repository.question(RequestQuestion(userId, content, feedId))
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }
                .collect {
                    questionLiveData.postValue(Result.success(it.toString()))
                    loading.postValue(false)
                }
        }
    }
}
