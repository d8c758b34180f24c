/*
 * Holds the LiveData state of the outside sign-in home screen and fills it from the repository
 * through coroutines in viewModelScope. getHomeCheckInfo posts the current HH:mm time and today's
 * check count. getSignOutsideRecord loads statistics for the shared requestSignOutsideStatistics
 * query. It drives the inherited loading flag and sends error messages to toastShow. The date
 * picker preselects from that query's month and posts the chosen date to recordTimeLiveData, but
 * it never writes the query itself.
 */
package com.zaldario.app.sign.outside.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.sign.outside.data.api.request.RequestSignOutsideStatistics
import com.zaldario.app.sign.outside.data.bean.MapLocationBean
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignUserEntity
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * 主页面Viewmodel
 * create an instance of SignOutsideHomeViewModel
 */
class SignOutsideHomeViewModel(val repository: SignOutsideHomeRepository) : JvtdViewModel() {
    /**
     * Tracks only the coroutine that posts the time, so getCurrentTime can cancel a previous
     * launch before it starts a new one.
     */
    var job: Job? = null

    /**
     *
     * 当前时间，格式 HH:mm
     *
     * */
    val currentTimeLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     *
     * 签到记录查询时间，格式 yyyy-MM-dd
     *
     * */
    val recordTimeLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     *
     * 签到次数，获取失败时为0
     *
     * */
    val checkNumLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    /**
     *
     * 签到记录统计
     *
     * */
    val signOutsideRecordLiveData: MutableLiveData<SignOutsideStatisticsPojo> by lazy {
        MutableLiveData()
    }

    /**
     *
     *当前月份未签到人员列表
     *
     * */
    val unCheckPersonListLiveData: MutableLiveData<List<SignOutsideSignUserEntity>> by lazy {
        MutableLiveData()
    }

    /**
     * 当前月份 签到 查询条件
     * */
    val requestSignOutsideStatistics = RequestSignOutsideStatistics()

    fun getCurrentTime() {
        // Cancelling first means quick repeated calls leave at most one pending time post.
        job?.cancel()
        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A time of 9:05 in the morning is formatted as "09:05", because HH is zero-padded
                // 24-hour time.
                val currentTime = SimpleDateFormat("HH:mm").format(Date())
                currentTimeLiveData.postValue(currentTime)
            }
        }
    }

    /**
     *
     * 获取首页当前时间，签到次数
     *
     * */
    fun getHomeCheckInfo() {
        getCurrentTime()
        getCheckCount()
    }

    /**
     *
     * 获取签到次数
     *
     * */
    private fun getCheckCount() {
        viewModelScope.launch {
            val day = SimpleDateFormat("yyyy-MM-dd").format(Date())
            // Requests the count for today's date in yyyy-MM-dd form, with 0 as the second
            // argument.
            repository.getCheckNum(day, 0)
                .flowOn(Dispatchers.IO)
                .catch {
                    // Any failure in the flow posts 0, so the screen shows zero instead of a stale
                    // count.
                    checkNumLiveData.postValue(0)
                }
                .collect {
                    // A null emission also becomes 0, so observers never receive null.
                    checkNumLiveData.postValue(it ?: 0)
                }
        }

    }

    /**
     *
     * 读取外勤签到的用户及地址信息
     *
     *  @param type 签到类型 0 定位签到 1 公共外勤签到
     *
     * */
    fun outSignBugLy(type: Int, amapPosition: MapLocationBean? = null) {
        val dataBusLoginUserInfo = DataBus.with<DataBusLoginUserInfo>(
            DataBusLoginUserInfo::class.java.simpleName, true
        ).value
        val checkUsername = dataBusLoginUserInfo?.userFullName
        val userId = dataBusLoginUserInfo?.userId
        val isOutSideCheck = type == 1
        val address = if (isOutSideCheck) null else amapPosition?.title
    }

    /**
     * 获取签到记录
     *
     * */
    fun getSignOutsideRecord() {
        // Set before the launch, so the loading state shows at once; both the catch and the
        // collect branches clear it.
        loading.value = true
        viewModelScope.launch {
            repository.getSignOutsideRecord(requestSignOutsideStatistics)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }
                .collect {
                    loading.postValue(false)
                    if (it != null) {
                        // The unchecked list is posted only for a non-null result, so a null
                        // result keeps the previous list while the record LiveData receives null.
                        unCheckPersonListLiveData.postValue(it.unCheckPersonList)
                    }
                    signOutsideRecordLiveData.postValue(it)
                }

        }
    }

    /**
     * 显示选择日期弹窗
     * */
    fun showRecordTimeSelect(context: Context) {
        // Only the first three of the picker's six columns are enabled.
        val type = booleanArrayOf(true, true, true, false, false, false)
        val selectedData = Calendar.getInstance()
        // When the query has a month, it is parsed as yyyy-MM-dd to preselect the picker;
        // otherwise the picker starts at the current time.
        requestSignOutsideStatistics.month?.let {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(it)
            selectedData.timeInMillis = date.time
        }
        // The callback posts the picked date as yyyy-MM-dd text and does not change
        // requestSignOutsideStatistics.
        DateWheelPicker(
            context,
            type,
            selectedData,
            null,
            null
        ) { selectedDate ->
            recordTimeLiveData.postValue(
                SimpleDateFormat("yyyy-MM-dd").format(Date(selectedDate.timeInMillis))
            )
        }
    }
}
