/*
 * Holds the paystub home screen state. A private Calendar, showCal, selects the period the screen
 * shows, and showDefault or showJump move it and post a year-only title. showJump also reloads
 * slips through mySlipList, which reads showCal when it is called. Feedback is fetched page by
 * page with currentFeedPage, and myFeedbackRefresh restarts that paging.
 */
package com.zaldario.paystub.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.net.ApiException
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.paystub.data.pojo.JPLMyFeedbackBean
import com.zaldario.paystub.data.pojo.JPLMySlipDataBean
import com.zaldario.paystub.data.repository.PaystubRepository
import com.zaldario.paystub.ui.secret.SecretActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PaystubViewModel(val repository: PaystubRepository) : JvtdViewModel() {

    val slipList = MutableLiveData<ArrayList<JPLMySlipDataBean>>()

    val feedbackList = MutableLiveData<ArrayList<JPLMyFeedbackBean>>()

    val showTimeTitle = MutableLiveData<String>()
    private val showFormat = SimpleDateFormat("yyyy", Locale.getDefault())

    var currentFeedPage = 0

    // 用于检查密码的提示语
    val gotoCheckSecret = MutableLiveData<String?>()

    private val showCal = Calendar.getInstance()
    /**
     * Returns a copy so that callers cannot move showCal without going through showJump.
     */
    fun getShowCal(): Calendar {
        val time = Calendar.getInstance()
        time.time = showCal.time
        return time
    }

    fun mySlipList() {
        viewModelScope.launch {
            loading.value = true
            repository.mySlipList(showCal)
                .flowOn(Dispatchers.IO)
                .catch {
                    // An ApiException with code "2020" sends its message to gotoCheckSecret
                    // instead of a toast. The loading flag is cleared on both the error path and
                    // the success path.
                    if (it is ApiException && it.code == "2020") {
                        gotoCheckSecret.postValue(it.message)
                    } else {
                        toastShow.postValue(it.message)
                    }
                    loading.postValue(false)
                }.collect {
                    slipList.postValue(it)
                    loading.postValue(false)
                }
        }
    }

    fun myFeedbackList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The pre-increment runs before the request, so after a refresh the first call
                // asks for page 1. The counter stays advanced even if the request throws.
                val list = repository.myFeedbackList(++currentFeedPage)
                // A null response posts null to feedbackList.
                feedbackList.postValue(list?.data)
            } catch (e: Exception) {
                toastShow.postValue(e.message)
            }
        }
    }

    fun myFeedbackRefresh() {
        currentFeedPage = 0
        myFeedbackList()
    }

    /**
     * Uses SecretActivity.defaultTime as the year when it is set, otherwise today. Unlike
     * showJump, it does not load slips.
     */
    fun showDefault() {
        val defalt = Calendar.getInstance()
        val time = SecretActivity.defaultTime
        time?.let { defalt.set(Calendar.YEAR, it) }
        showCal.time = defalt.time
        showTimeTitle.postValue(showFormat.format(showCal.time))
    }

    fun showJump(date: Calendar) {
        val calTime = getYearMonth(date)
        val nowTime = getYearMonth(Calendar.getInstance())
        // This ignores any date in a later month than the current one. For example, if now is
        // March 2024 (202402), a May 2024 date (202404) is dropped. The day of the month is never
        // compared.
        if (calTime <= nowTime) {
            showCal.time = date.time
            showTimeTitle.postValue(showFormat.format(showCal.time))
            mySlipList()
        }
    }

    /**
     * Packs year and month into one int. Calendar.MONTH is zero-based, so March 2024 gives 2024 *
     * 100 + 2 = 202402.
     */
    private fun getYearMonth(calder: Calendar): Int {
        val year = calder[Calendar.YEAR]
        val month = calder[Calendar.MONTH]
        return year * 100 + month
    }

}
