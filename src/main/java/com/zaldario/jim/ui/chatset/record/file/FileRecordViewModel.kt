/*
 * Fetches pages of a chat's file records and publishes each result through getFileListSuccess as a
 * pair: whether it was page 1, and the list, or null on failure. init stores the chat id and loads
 * page 1, and later pages reuse that id.
 */
package com.zaldario.jim.ui.chatset.record.file

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.bean.FileRecordBean
import com.zaldario.jim.data.repository.FileRecordRepository
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class FileRecordViewModel(val repository: FileRecordRepository) : JvtdViewModel() {

    var chatId: String? = null

    val getFileListSuccess: MutableLiveData<Pair<Boolean, List<FileRecordBean>?>> by lazy {
        MutableLiveData()
    }

    fun init(chatId: String){
        this.chatId = chatId
        getFileRecordList(1)
    }

    fun getFileRecordList(currentPage: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // A thrown error shows its message as a toast and posts null, so observers see it the
            // same way as a rejected reply.
            repository.getFileRecordList(currentPage, chatId.toString()).flowOn(Dispatchers.IO).catch {
                JvtdToast.show(it.message)
                getFileListSuccess.postValue(Pair(currentPage == 1, null))
            }.collect {
                // Only code "0000" counts as success; a successful reply with no data still posts
                // a null list.
                if (it.code == "0000") {
                    val mData = it.data
                    getFileListSuccess.postValue(Pair(currentPage == 1, mData?.list))
                } else {
                    JvtdToast.show(it.msg)
                    getFileListSuccess.postValue(Pair(currentPage == 1, null))
                }
            }
        }
    }
}
