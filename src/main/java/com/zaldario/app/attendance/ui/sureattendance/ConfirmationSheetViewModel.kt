/*
 * Runs the confirmation screen's requests: voucher detail, submitting question feedback, listing
 * and reading feedback, and the final sure-sign call. Each method works the same way. It raises
 * the inherited loading flag, collects the matching repository flow, clears loading on both
 * success and error, and publishes each emission to its own LiveData. The methods are independent
 * of one another. They share only the loading flag.
 */
package com.zaldario.app.attendance.ui.sureattendance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.attendance.data.bean.QuestionFeedbackListBean
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedback
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedbackDetail
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedbackList
import com.zaldario.app.attendance.data.bean.RequestSureSign
import com.zaldario.app.attendance.data.bean.RequestVoucherDetail
import com.zaldario.app.attendance.data.bean.VoucherDetailBean
import com.zaldario.app.attendance.data.repository.ClockInRepository
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ConfirmationSheetViewModel(val repository: ClockInRepository) : JvtdViewModel() {

    /**
     * Nullable so that a failed voucher request can be published as null and observers can tell
     * failure apart from no response.
     */
    val voucherDetailLiveData = MutableLiveData<VoucherDetailBean?>()

    val questionLiveData = MutableLiveData<QuestionFeedbackListBean>()

    val questionListLiveData = MutableLiveData<List<QuestionFeedbackListBean>>()

    val questionDetailLiveData = MutableLiveData<QuestionFeedbackListBean>()

    /**
     * Typed as Any, so it holds whatever the repository's sureSign flow emits without inspecting
     * it.
     */
    val sureSignLiveData = MutableLiveData<Any>()

    fun voucherDetail(request: RequestVoucherDetail) {
        viewModelScope.launch {
            // Set with value because viewModelScope starts on the main thread, so observers see
            // loading before the request begins.
            loading.value = true
            // flowOn moves only the repository work upstream onto IO. The catch and collect blocks
            // still run on the main dispatcher, which is why they can assign value directly.
            repository.voucherDetail(request)
                .flowOn(Dispatchers.IO)
                .catch {
                    // postValue queues the clear, so observers get the result or null written on
                    // the next line before they see loading turn false.
                    loading.postValue(false)
                    voucherDetailLiveData.value = null
                }
                .collect {
                    loading.postValue(false)
                    voucherDetailLiveData.value = it
                }
        }
    }

    fun confirmQuestionFeedback(request: RequestQuestionFeedback) {
        viewModelScope.launch {
            loading.value = true
            repository.questionFeedback(request)
                .flowOn(Dispatchers.IO)
                .catch {
                    // On failure only loading is cleared. questionLiveData keeps its previous
                    // value, so observers get no signal of the error.
                    loading.postValue(false)
                }
                .collect {
                    loading.postValue(false)
                    questionLiveData.value = it
                }
        }
    }

    fun questionFeedbackList(request: RequestQuestionFeedbackList) {
        viewModelScope.launch {
            loading.value = true
            repository.questionFeedbackList(request)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                }
                .collect {
                    // Runs once per emission. If the flow emits more than once, each value
                    // replaces the last in questionListLiveData.
                    loading.postValue(false)
                    questionListLiveData.value = it
                }
        }
    }

    fun questionFeedbackDetail(request: RequestQuestionFeedbackDetail) {
        viewModelScope.launch {
            loading.value = true
            repository.questionFeedbackDetail(request)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                }
                .collect {
                    loading.postValue(false)
                    questionDetailLiveData.value = it
                }
        }
    }

    fun sureSign(request: RequestSureSign) {
        viewModelScope.launch {
            loading.value = true
            repository.sureSign(request)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                }
                .collect {
                    loading.postValue(false)
                    // Observers treat any emission here as the sign that the confirmation
                    // succeeded. A failure leaves this LiveData untouched.
                    sureSignLiveData.value = it
                }
        }
    }
}
