package com.zaldario.app.notice.ui.reader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.notice.data.pojo.NoticeReadNumPojo
import com.zaldario.app.notice.data.pojo.NoticeReadPojo
import com.zaldario.app.notice.data.repository.NoticeRepository
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 *  通告的阅读情况
 */
class NoticeReadStateViewModel(val repository: NoticeRepository) : JvtdViewModel() {

    //通告id
    var newsId: String = ""

    //已读、未读人数
    val readNumLiveData: MutableLiveData<NoticeReadNumPojo> = MutableLiveData()

    //已读、未读的收信人
    val readRecordLiveData: MutableLiveData<NoticeReadPojo> = MutableLiveData()

    //获取已读未读人数
    fun getReadItem() {
        viewModelScope.launch {
            repository.getReadItem(newsId)
                .flowOn(Dispatchers.IO)
                .catch { toastShow.postValue(it.message) }
                .collect { readNumLiveData.postValue(it) }
        }
    }

    //获取阅读记录
    fun getItemReadRecord() {
        loading.value = true
        viewModelScope.launch {
            repository.getItemReadRecord(newsId)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    loading.postValue(false)
                    readRecordLiveData.postValue(it)
                }
        }
    }
}
