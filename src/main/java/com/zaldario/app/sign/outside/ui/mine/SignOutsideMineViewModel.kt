/*
 * Loads a sign-outside summary for the request held here and lets the user pick a year-month for
 * it. getSignOutsideRecord sends requestSignOutsideStatistics through the repository flow and
 * posts either the result or the error message to LiveData. showRecordTimeSelect opens a picker
 * seeded from that request's month and posts the chosen year-month string to recordTimeLiveData.
 */
package com.zaldario.app.sign.outside.ui.mine

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zaldario.app.sign.outside.data.api.request.RequestSignOutsideStatistics
import com.zaldario.app.sign.outside.data.pojo.SignOutsideMineInfoPojo
import com.zaldario.app.sign.outside.data.repository.SignOutsideHomeRepository
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.widget.datewheel.DateWheelPicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SignOutsideMineViewModel constructor
    (val repository: SignOutsideHomeRepository) : JvtdViewModel() {


    val recordTimeLiveData by lazy { MutableLiveData<String>() }

    val signOutsideRecordLiveData by lazy { MutableLiveData<SignOutsideMineInfoPojo>() }

    // Shared request object: getSignOutsideRecord sends it and showRecordTimeSelect reads its
    // month, but neither method writes month.
    val requestSignOutsideStatistics = RequestSignOutsideStatistics()

    fun getSignOutsideRecord() {
        // Set synchronously before the launch so the loading state shows at once; the catch and
        // collect branches both post false to clear it.
        loading.value = true
        viewModelScope.launch {
            repository.getcheckPersonalInfo(requestSignOutsideStatistics)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }.collect {
                    loading.postValue(false)
                    signOutsideRecordLiveData.postValue(it)
                }
        }
    }

    /**
     * 查询记录时间选择对话框
     */
    @SuppressLint("SimpleDateFormat")
    fun showRecordTimeSelect(context: Context) {
        val selectType = booleanArrayOf(true, true, false, false, false, false)
        val calendar = Calendar.getInstance()
        // Start at the current time unless the request already holds a month, which is parsed with
        // the same yyyy-MM pattern used to format the picker result.
        requestSignOutsideStatistics.month?.let {
            calendar.timeInMillis = SimpleDateFormat("yyyy-MM").parse(it).time
        }
        DateWheelPicker(context, selectType, calendar, null, null) {
            recordTimeLiveData.postValue(
                SimpleDateFormat("yyyy-MM").format(Date(it.timeInMillis))
            )
        }
    }

}
