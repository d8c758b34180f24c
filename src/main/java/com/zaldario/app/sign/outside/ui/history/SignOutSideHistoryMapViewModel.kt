/*
 * Loads outside sign-in history, either for one staff member or for a team, and offers a date
 * picker. getSignOutsideRecord turns loading on and branches on isMine to one of two repository
 * flows. Each flow runs upstream on IO and always turns loading off, then posts either the result
 * to its LiveData or the error message to toastShow. All calls share one request object, so fields
 * set by one load remain for later loads.
 */
package com.zaldario.app.sign.outside.ui.history

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zaldario.app.sign.outside.data.api.request.RequestSignOutsideStatistics
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignDistributedPojo
import com.zaldario.app.sign.outside.data.pojo.SignOutsideStatisticsPojo
import com.zaldario.app.sign.outside.data.repository.SignOutsideHomeRepository
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.widget.datewheel.DateWheelPicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SignOutSideHistoryMapViewModel(val repository: SignOutsideHomeRepository) :
    JvtdViewModel() {
    /**
     * Nullable, and only true selects the personal path; false or null loads the team view.
     */
    var isMine: Boolean? = false
    var staffId: String? = null
    /**
     * The personal load sets dayTime, staffId and bpId, while the team load sets only month, so a
     * team request can still carry values left by an earlier personal load.
     */
    private val requestSignOutsideStatistics = RequestSignOutsideStatistics()
    val recordTimeLiveData by lazy { MutableLiveData<String>() }
    var selectedTime: String? = null

    val mineRecordLiveData by lazy { MutableLiveData<SignOutsideSignDistributedPojo>() }
    val teamRecordLiveData by lazy { MutableLiveData<SignOutsideStatisticsPojo>() }

    fun getSignOutsideRecord() {
        loading.value = true
        if (isMine == true) {
            getMyHistoryMap()
        } else {
            getTeamHistoryMap()
        }
    }

    private fun getMyHistoryMap() {
        val loginUserInfo =
            DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value
        requestSignOutsideStatistics.dayTime = selectedTime
        // An explicit staffId takes precedence over the logged-in user's, and the field stays null
        // if both are absent.
        requestSignOutsideStatistics.staffId = staffId ?: loginUserInfo?.staffId
        // If the login info or its bpId is null, the nullable toString call sends the text "null".
        requestSignOutsideStatistics.bpId = loginUserInfo?.bpId.toString()

        viewModelScope.launch {
            repository.getMyHistoryMap(requestSignOutsideStatistics)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }
                .collect {
                    loading.postValue(false)
                    mineRecordLiveData.postValue(it)
                }
        }
    }

    private fun getTeamHistoryMap() {
        requestSignOutsideStatistics.month = selectedTime
        viewModelScope.launch {
            repository.getSignOutsideRecord(requestSignOutsideStatistics)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }
                .collect {
                    loading.postValue(false)
                    teamRecordLiveData.postValue(it)
                }
        }
    }

    fun showRecordTimeSelect(context: Context) {
        // Year, month and day wheels only
        val type = booleanArrayOf(true, true, true, false, false, false)
        val calendar = Calendar.getInstance()
        // The picker opens at the stored team month when one is set, and otherwise at the current
        // time; a stored value that is not in yyyy-MM-dd form makes the parse throw.
        requestSignOutsideStatistics.month?.let {
            calendar.timeInMillis =
                SimpleDateFormat("yyyy-MM-dd").parse(it)!!.time
        }
        // The chosen day is only posted as yyyy-MM-dd text, and neither selectedTime nor the
        // request is changed here.
        DateWheelPicker(context, type, calendar, null, null) {
            recordTimeLiveData.postValue(
                SimpleDateFormat("yyyy-MM-dd")
                    .format(Date(it.timeInMillis))
            )
        }

    }
}
