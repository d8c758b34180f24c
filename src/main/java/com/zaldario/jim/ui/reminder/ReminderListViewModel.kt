/*
 * Loads and deletes message reminders through the repository and publishes the results to LiveData
 * for the UI. getList and delete both set loading to true on the caller's thread, then collect a
 * repository flow that runs upstream on IO. Loading is cleared on success or on error, and error
 * messages go to toastShow. getList sends whatever type init stored in requestList, and that type
 * also picks the empty-state title.
 */
package com.zaldario.jim.ui.reminder

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.R
import com.zaldario.jim.data.api.request.RequestMsgReminderList
import com.zaldario.jim.data.bean.MsgReminderListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ReminderListViewModel(
    val reminderRepository: ReminderRepository
): JvtdViewModel() {

    var requestList: RequestMsgReminderList = RequestMsgReminderList()

    /**
     * 空情况分类
     */
    val noDataTitleLiveData = MutableLiveData<String>()

    val loadingLiveData =
        MutableLiveData<Boolean>()

    val dataListLiveDate =
        MutableLiveData<MsgReminderListBean>()

    /**
     * 删除
     */
    val deleteReminder = MutableLiveData<String>()

    fun getList() {
        // Set directly with value, so this must be called on the main thread; the flow callbacks
        // use postValue instead.
        loadingLiveData.value = true
        viewModelScope.launch {
            reminderRepository.getMsgReminderList(requestList)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loadingLiveData.postValue(false)
                }.collect {
                    loadingLiveData.postValue(false)
                    dataListLiveDate.postValue(it)
                }
        }
    }

    fun delete(reminderId: String?) {
        if (reminderId == null)
            // A null id returns before loading is set, so no loading state is shown.
            return
        loadingLiveData.value = true
        viewModelScope.launch {
            reminderRepository.deleteReminderById(reminderId)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loadingLiveData.postValue(false)
                }.collect {
                    loadingLiveData.postValue(false)
                    // Posts the id that was passed in, not anything from the flow's value, once
                    // for each emitted item.
                    deleteReminder.postValue(reminderId)
                }
        }
    }

    fun init(bundle: Bundle?) {
        // With a null bundle, requestList keeps its default type and no title is posted.
        if (bundle != null) {
            // A missing key gives type 0.
            requestList.type = bundle.getInt("key_params_action_type", 0)
            // Types 0 and 1 share the general empty text and type 2 uses the unread text; any
            // other type posts nothing, so the previous title stays.
            when (requestList.type) {
                0, 1 -> {
                    noDataTitleLiveData.postValue(JvtdRes.getString(R.string.label_reminder_list_no_data))
                }
                2 -> {
                    noDataTitleLiveData.postValue(JvtdRes.getString(R.string.label_reminder_list_no_data_unread))
                }
            }
        }
    }
}
