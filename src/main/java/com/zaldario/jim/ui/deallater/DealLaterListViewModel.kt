/*
 * Loads the list of items to deal with later and lets the UI mark one message, or all messages, as
 * dealt with. Results and errors reach observers only through LiveData posts. getList collects a
 * repository flow on IO and posts the result, or posts the error message to toastShow; either way
 * it posts false to loading.
 */
package com.zaldario.jim.ui.deallater

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.util.IsNetwork
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.api.request.RequestGetMyHandleList
import com.zaldario.jim.data.bean.DealLaterResponseBean
import com.zaldario.jim.data.repository.ImDealLaterRepository
import com.zaldario.jim.data.repository.ImRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class DealLaterListViewModel(val repository: ImDealLaterRepository) : JvtdViewModel() {
    /**
     * getList sends whatever request this holds at call time, so change or replace it before
     * calling.
     */
    var requestList = RequestGetMyHandleList()
    val dataListLiveData: MutableLiveData<DealLaterResponseBean> = MutableLiveData()
    val dealMessageLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Only null is ever posted here; observers react to the change itself.
     */
    val dealAllMessageLiveData: MutableLiveData<Any> = MutableLiveData()

    fun getList() {
        viewModelScope.launch {
            // flowOn moves only upstream work to IO, and catch handles upstream errors only, not
            // ones thrown inside collect.
            repository.getList(requestList).flowOn(Dispatchers.IO).catch { e ->
                toastShow.postValue(e.message)
                loading.postValue(false)
            }.collect {
                loading.postValue(false)
                dataListLiveData.postValue(it)
            }
        }
    }

    //处理一条消息
    fun dealOneMessage(mid: String?) {
        if (mid == null) return
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // The id is posted only from this callback, so observers hear nothing unless
                    // dealMsg invokes it.
                    ImRepository.dealMsg(mid) {
                        dealMessageLiveData.postValue(mid)
                    }
                }
            } catch (e: Exception) {
                toastShow.postValue(e.message)
            }
        }
    }

    fun dealAllMessage(context: Context) {
        // Checked before launching, so offline no coroutine starts and only the toast is posted.
        if (!IsNetwork.isNetwork(context)) {
            toastShow.postValue("无网络连接，请检查您的网络")
            return
        }
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    ImRepository.dealAllMsgs {
                        dealAllMessageLiveData.postValue(null)
                    }
                }
            } catch (e: Exception) {
                toastShow.postValue(e.message)
            }
        }
    }
}
