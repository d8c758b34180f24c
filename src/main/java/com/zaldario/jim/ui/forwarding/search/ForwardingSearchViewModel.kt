/*
 * Runs keyword searches for forwarding targets (contacts and group chats) through the injected
 * repository, and creates private chats. Each search collects its flow in viewModelScope, with
 * upstream work moved to Dispatchers.IO. It posts the result list to LiveData and clears the
 * inherited loading flag, or posts the error message to toastShow.
 */
package com.zaldario.jim.ui.forwarding.search

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.bean.ForwardingSearchContactsRes
import com.zaldario.jim.data.bean.ForwardingSearchGroupRes
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.resource.buskey.DataBusImPrivateChat
import com.zaldario.resource.routerResult.RouterResultOrganization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ForwardingSearchViewModel (val repository: ForwardingSearchRepository) : JvtdViewModel() {
    val contents = MutableLiveData<String>()
    /**
     * Filled with postValue, so if several searches finish before the main thread runs, observers
     * see only the latest list.
     */
    val forwardSearchContactsList = MutableLiveData<List<ForwardingSearchContactsRes>>()
    val forwardSearchGroupList = MutableLiveData<List<ForwardingSearchGroupRes>>()
    /**
     *获取转发中转的联系人里关键字搜索联系人
     */
    fun getForwardingSearchContacts(contexts: String) {
        viewModelScope.launch {
            repository.getForwardingSearchContacts(contexts)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    // Cleared on every emitted list, not only the first.
                    loading.postValue(false)
                    forwardSearchContactsList.postValue(it)
                }
        }
    }
    /**
     *获取转发中转的联系人里关键字搜索群聊
     */
    fun getForwardingSearchGroup(contexts: String) {
        viewModelScope.launch {
            repository.getForwardingSearchGroup(contexts)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    loading.postValue(false)
                    forwardSearchGroupList.postValue(it)
                }
        }
    }
    fun addPrivateChat(bean: RouterResultOrganization, callBack: AddPrivateChatCallBack) {
        val privateBean = DataBusImPrivateChat(bean)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ImRepository.addPrivateChat(privateBean) {
                    // isEmpty treats null as empty, so the non-null assertion runs only for a
                    // non-empty id; empty ids never reach callBack.
                    if (!TextUtils.isEmpty(it)) {
                        callBack.addSuccess(it!!)
                    }
                }
            } catch (e: Exception) {
                // Shows a fixed message instead of the exception text.
                toastShow.postValue("创建私聊失败~")
            }
        }
    }
    interface AddPrivateChatCallBack{
        fun addSuccess(chatId: String)
    }
}
