/*
 * Holds the state of the screen that writes a group announcement and sends it, either right away
 * or at a chosen future time. typeClick stores the send mode in the repository and in LiveData,
 * showTimeSelect runs a date picker that only accepts future times, and addOrUpdate checks the
 * content and chosen time before calling the repository. The repository's flow runs on the IO
 * dispatcher. Its result or error is reported through loading, toastShow and addOrUpdateResult for
 * the screen to observe.
 */
package com.zaldario.jim.ui.announcement.add

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.R
import com.zaldario.jim.data.api.exception.ExceptionEngine
import com.zaldario.jim.data.constant.GroupAnnouncementConfig
import com.zaldario.jim.data.repository.ImGroupAnnouncementRepository
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.widget.datewheel.DateWheelPicker

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 发布群公告
 */
class AddOrUpdateAnnouncementViewModel(val repository: ImGroupAnnouncementRepository) :
    JvtdViewModel() {

    /**
     * Gets the value emitted by the repository when the call succeeds.
     */
    val addOrUpdateResult = MutableLiveData<Any>()

    val sendModeLiveData = MutableLiveData<String>()

    /**
     * The mode is written to the repository as well as posted, and the posted value is what
     * addOrUpdate later passes as the send mode.
     */
    fun typeClick(sendMode: String) {
        repository.sendMode = sendMode
        sendModeLiveData.postValue(sendMode)
    }

    /**
     * When true, addOrUpdate sends the announcement as a timed send and needs sendTimeLiveData to
     * hold a time.
     */
    val senTimeSelectLiveData = MutableLiveData<Boolean>()

    val sendTimeLiveData = MutableLiveData<Long>()

    /**
     * The picker starts at the time already chosen, or at now if none is chosen, and cannot go
     * before now. A picked time that has passed by the time of confirmation opens a dialog whose
     * OK button reopens the picker; otherwise the time is posted.
     */
    fun showTimeSelect(context: Context, fragmentManager: FragmentManager) {
        val typeWheel =
            booleanArrayOf(true, true, true, true, true, false)
        val currentCalendar = Calendar.getInstance()
        sendTimeLiveData.value?.apply {
            currentCalendar.timeInMillis = this
        }
        val minDate = Calendar.getInstance().also {
            it.timeInMillis = System.currentTimeMillis()
        }
        DateWheelPicker(context, typeWheel, currentCalendar, minDate, null) {
            if (it.timeInMillis <= System.currentTimeMillis()) {
                val dialog = JvtdDialog()
                dialog.arguments = Bundle().apply {
                    putSerializable(
                        "key_params_data",
                        JvtdDialogDataBean().apply {
                            message =
                                JvtdRes.getString(R.string.group_announcement_send_time_is_past_time)
                            btnTxtTitle = JvtdRes.getString(R.string.wang_btn_change_time)
                        }
                    )
                }
                dialog.onOkListener = {
                    showTimeSelect(context, fragmentManager)
                }
                dialog.show(fragmentManager)
            } else {
                sendTimeLiveData.postValue(it.timeInMillis)
            }
        }
    }

    fun addOrUpdate() {
        if (TextUtils.isEmpty(repository.content)) {
            JvtdToast.show(R.string.group_announcement_content_not_empty)
            return
        }
        var sendStatus = GroupAnnouncementConfig.GroupAnnouncementSendStatus.SEND
        // The time is checked again here because a time that was in the future when picked may
        // have passed before sending; the non-null assertion means a timed send must have a picked
        // time.
        if (senTimeSelectLiveData.value == true) {
            sendTimeLiveData.value!!.apply {
                if (this <= System.currentTimeMillis()) {
                    JvtdToast.show(R.string.group_announcement_send_time_is_past_time)
                    return
                }
            }

            sendStatus = GroupAnnouncementConfig.GroupAnnouncementSendStatus.TIMING_SEND
        }
        // loading is set directly on the main thread before the call; the catch and collect steps
        // post it back to false, so only one of them clears it for each call.
        viewModelScope.launch {
            loading.value = true
            repository.addOrUpdateAnnouncement(
                sendTimeLiveData.value,
                sendModeLiveData.value,
                status = sendStatus
            )
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(
                        ExceptionEngine.handleException(
                            it
                        ).message
                    )
                }
                .collect {
                    loading.postValue(false)
                    toastShow.postValue(JvtdRes.getString(R.string.group_announcement_add_success))
                    addOrUpdateResult.postValue(it)
                }
        }
    }

    fun init(bundle: Bundle?) {
    }
}
