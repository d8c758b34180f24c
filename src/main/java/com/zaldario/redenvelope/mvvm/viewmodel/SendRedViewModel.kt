/*
 * Builds and submits a red-envelope creation request and lets the user pick a scheduled send time,
 * reporting results through LiveData. createRed maps the UI type to request parameters, converts
 * the amount to cents, adds the creator id and collects the repository flow on the view model's
 * scope. Loading is posted true at the start and false only on error paths. showTimeSelect opens a
 * date picker seeded from sendTimeLiveData, writes an accepted time back to it, and reopens itself
 * after a rejection.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.redenvelope.data.entity.RedEnvelopeCreateBean
import com.zaldario.redenvelope.data.entity.parmas.CreateRedParams
import com.zaldario.redenvelope.data.repository.SendRedRepository
import com.zaldario.redenvelope.ext.is3MinuteSend
import com.zaldario.redenvelope.ext.isSuccess
import com.zaldario.redenvelope.uitils.UserInfoManager
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.widget.datewheel.DateWheelPicker

import java.util.Calendar

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class SendRedViewModel(private val repository: SendRedRepository) : JvtdViewModel() {

    /**
     * Emits the server's creation data paired with the exact parameters that were sent, so
     * observers get both together.
     */
    val createRedSuccess by lazy { MutableLiveData<Pair<RedEnvelopeCreateBean,CreateRedParams>>() }

    val sendTimeLiveData by lazy { MutableLiveData<Long>() }

    /**
     * Not cleared on success; only the exception and non-success paths post false.
     */
    val showLoading by lazy { MutableLiveData<Boolean>() }

    //创建红包
    fun createRed(type: Int, totalNum: Long, money: Double, desc: String, ids: List<String> = emptyList(), toOne: String) {
        showLoading.postValue(true)
        val createRedParams = CreateRedParams()
        // Type 0 sends the caller's count and a total amount. Type 1 sends one share per id in
        // ids. Any other type sends one share to toOne. Arguments a branch doesn't use are
        // ignored.
        when (type) {
            0 -> {
                createRedParams.apply {
                    redpkType = 2
                    this.totalNum = totalNum
                    // Amounts go out in cents: 12.5 becomes 1250. roundToInt() rounds, so 0.29 * 100
                    // = 28.999... gives 29.
                    totalMoney = (money * 100).roundToInt()
                    description = desc
                }
            }
            1 -> {
                createRedParams.apply {
                    redpkType = 3
                    this.totalNum = ids.size.toLong()
                    singleMoney = (money * 100).roundToInt()
                    description = desc
                    assignedReceiverIdList = ids
                }
            }
            else -> {
                createRedParams.apply {
                    redpkType = 1
                    this.totalNum = 1L
                    singleMoney = (money * 100).roundToInt()
                    description = desc
                    assignedReceiverIdList = listOf(toOne)
                }
            }
        }

        // If getUserInfo() returns null, the safe call gives null and toString() turns it into the
        // text "null".
        createRedParams.creator = UserInfoManager.getUserInfo()?.userId.toString()
        createRedParams.description = desc
        viewModelScope.launch {
            // flowOn moves only the upstream repository work to IO. catch handles upstream
            // exceptions, not ones thrown inside collect.
            repository.createRed(createRedParams).flowOn(Dispatchers.IO).catch {
                toastShow.postValue(it.message)
                showLoading.postValue(false)
            }.collect {
                if (it.code.isSuccess()) {
                    createRedSuccess.postValue(it.data!! to createRedParams)
                } else {
                    showLoading.postValue(false)
                    toastShow.postValue(it.msg)
                }
            }
        }
    }

    fun showTimeSelect(context: Context, fragmentManager: FragmentManager) {
        val type = booleanArrayOf(true, true, true, true, true, false)
        val startDate = Calendar.getInstance()
        // Reopens at the last accepted time, or at the current time if none is set.
        if (sendTimeLiveData.value != null) {
            startDate.timeInMillis = sendTimeLiveData.value!!
        }

        val endDate = Calendar.getInstance()
        // Offsets are Int milliseconds: 3 minutes is 180,000 and 12 hours is 43,200,000.
        endDate.timeInMillis = System.currentTimeMillis() + 3 * 60 * 1000
        val limitDate = Calendar.getInstance()
        limitDate.timeInMillis = System.currentTimeMillis() +  12 * 60 * 60 * 1000
        DateWheelPicker(context, type, startDate, endDate, limitDate) {
            // The 12-hour bound is measured from the moment of selection, not from when the picker
            // opened.
            if (it.timeInMillis.is3MinuteSend() && it.timeInMillis <= System.currentTimeMillis() + 12 * 60 * 60 * 1000) {
                sendTimeLiveData.postValue(it.timeInMillis)
            } else {
                JvtdDialog.Build().setMessage("只能发送3分钟到12小时内的定时红包")
                    .setButtonYes("选择时间") {
                        // Reopening starts again from sendTimeLiveData, which a rejected pick
                        // never changes.
                        showTimeSelect(context, fragmentManager)
                    }
                    .show(fragmentManager)
            }
        }

    }

}
