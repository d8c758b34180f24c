/*
 * Loads the read state of one reminder through the repository and publishes it to
 * reminderReadStateLiveData. It sets the inherited loading flag around the request and sends a
 * failure's message to toastShow.
 */
package com.zaldario.jim.ui.reminder.reader

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.bean.ReminderReadStateBean
import com.zaldario.jim.ui.reminder.ReminderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ReminderReadStateViewModel(val repository: ReminderRepository) : JvtdViewModel() {

    //阅读状态详情LiveData
    val reminderReadStateLiveData: MutableLiveData<ReminderReadStateBean> = MutableLiveData()

    //消息提醒id
    var reminderId: String? = null

    /**
     * The bundle is ignored, so reminderId must be assigned before this call because the request
     * reads it when it runs.
     */
    fun init(bundle: Bundle?) {
        getReminderReadState()
    }

    private fun getReminderReadState() {
        viewModelScope.launch {
            loading.value = true
            // flowOn moves only the repository call to the IO dispatcher. Both catch and collect
            // post loading false, so the flag clears on either outcome.
            flow { emit(repository.getMsgReminderReadState(reminderId)) }
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }
                .collect {
                    reminderReadStateLiveData.postValue(it)
                    loading.postValue(false)
                }
        }
    }
}
