/*
 * Loads a chat's link records on the IO dispatcher within the view model's scope and publishes
 * them through a LiveData that the fragment observes. Errors from the repository flow are shown as
 * a toast instead of reaching observers.
 */
package com.zaldario.jim.ui.chatset.record.link

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.pojo.ImChatLinkPojo
import com.zaldario.jim.data.repository.LinkRecordRepository
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LinkRecordViewModel(private val repository: LinkRecordRepository) : JvtdViewModel() {

    val getLinkRecordSuccess: MutableLiveData<List<ImChatLinkPojo>> by lazy { MutableLiveData<List<ImChatLinkPojo>>() }

    fun getLinkRecord(chatId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLinkRecord(chatId)
                .flowOn(Dispatchers.IO)
                .catch {
                    JvtdToast.show(it.message)
                }.collect {
                    // postValue is needed because collection runs off the main thread.
                    getLinkRecordSuccess.postValue(it)
                }
        }
    }
}
