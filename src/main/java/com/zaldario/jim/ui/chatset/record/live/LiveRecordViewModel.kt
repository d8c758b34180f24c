/*
 * Loads the live records for one chat and type from the repository and publishes them to observers
 * through getLiveRecordSuccess. getLiveRecord launches a coroutine in viewModelScope and collects
 * the repository flow on the IO dispatcher, and any exception thrown by the flow is shown as a
 * toast.
 */
package com.zaldario.jim.ui.chatset.record.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.bean.LiveRecordBean
import com.zaldario.jim.data.repository.LiveRecordRepository
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LiveRecordViewModel(private val repository: LiveRecordRepository): JvtdViewModel() {

    val getLiveRecordSuccess: MutableLiveData<List<LiveRecordBean>> by lazy { MutableLiveData() }

    fun getLiveRecord(type: Int, chatId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLiveRecord(type, chatId)
                .flowOn(Dispatchers.IO)
                .catch { e-> JvtdToast.show(e.message) }
                .collect {
                    // Only a response whose code is "0000" posts its data; any other code shows
                    // its msg as a toast. postValue is needed because collection runs on an IO
                    // thread.
                    if (it.code == "0000") getLiveRecordSuccess.postValue(it.data)
                    else JvtdToast.show(it.msg)
                }
        }
    }
}
