/*
 * Loads the notice home list and publishes it through LiveData. getList sends requestList to the
 * repository's front-item flow, runs that flow on the IO dispatcher, and posts the page data and
 * unread count. The inherited loading flag is raised at the start and cleared on either success or
 * error.
 */
package com.zaldario.app.notice.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zaldario.app.notice.data.api.request.RequestNotice
import com.zaldario.app.notice.data.pojo.NoticePageDataPojo
import com.zaldario.app.notice.data.repository.NoticeRepository
import com.zaldario.devkit.base.JvtdViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

/**
 *  通知模块的首页列表
 */
class NoticeHomeViewModel(val repository: NoticeRepository) : JvtdViewModel() {

    /**
     * Read on every getList call, so callers change its fields before calling getList to alter the
     * query.
     */
    var requestList = RequestNotice()
    val dataListLiveData = MutableLiveData<NoticePageDataPojo>()
    val unreadCount = MutableLiveData<String>()
    val updateItemReadStatusLiveData = MutableLiveData<String>()

    /**
     * get the list data.
     */
    fun getList() {
        viewModelScope.launch {
            // A direct assignment works here because viewModelScope launches on the main
            // dispatcher; later updates use postValue from the flow callbacks.
            loading.value = true
            repository.getFrontItemList(requestList).flowOn(Dispatchers.IO)
                    .catch {
                        toastShow.postValue(it.message)
                        loading.postValue(false)
                    }
                    .collect {
                        loading.postValue(false)
                        // The emission is nullable, so a null result posts null to both values
                        // instead of leaving the previous data in place.
                        dataListLiveData.postValue(it?.pageData)
                        unreadCount.postValue(it?.receiverUnreadNum)
                    }
        }
    }
}
