/*
 * Exposes group data to the UI through LiveData. Each loader launches a coroutine on the IO
 * dispatcher, collects a repository flow and posts each emitted list from that background thread.
 * Search keeps its job, so a new keyword cancels the previous search before starting.
 */
package com.zaldario.jim.ui.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.MyGroupBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.MyGroupRepository
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MyGroupViewModel(val repository: MyGroupRepository) : JvtdViewModel() {
    /** 获取群组列表数据 **/
    val getMyGroupSuccess by lazy { MutableLiveData<ArrayList<MyGroupBean>>() }

    /** 搜索群组列表数据 **/
    val searchGroupSuccess by lazy { MutableLiveData<ArrayList<MyGroupBean>>() }

    /**
     * Null until the first search; afterwards it holds the latest search so the next call can
     * cancel it.
     */
    var searchGroupJob: Job? = null

    fun getMyGroup(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMyGroup(type)
                .flowOn(Dispatchers.IO)
                .catch {
                    // On failure only a toast is shown and getMyGroupSuccess gets no new value, so
                    // observers keep the previous list.
                    JvtdToast.show(it.message)
                }.collect {
                    // postValue is needed because collection runs off the main thread.
                    getMyGroupSuccess.postValue(it)
                }
        }
    }

    /**
     * 获取联系人默认列表
     */
    fun getNoEditUsers(): ArrayList<ChatMemberBean> {
        val users = ArrayList<ChatMemberBean>()
        val loginUserInfo: DataBusLoginUserInfo? = ImConst.loginUserInfo
        // If no login user is stored, the member's fields become null, yet it is still added, so
        // the list always holds exactly one entry.
        val bean = ChatMemberBean(
            loginUserInfo?.userId,
            "",
            loginUserInfo?.headPortrait,
            loginUserInfo?.userFullName
        )
        users.add(bean)

        return users
    }


    /**
     * 搜索
     */
    fun searchGroup(keyWord: String) {
        // Cancelling first stops an earlier search still running from posting after this one
        // starts.
        searchGroupJob?.cancel()
        searchGroupJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getMyAllChats(keyWord)                .flowOn(Dispatchers.IO)
                .catch {
                    // A failure posts null rather than an empty list, then sends the message
                    // through the inherited toastShow.
                    searchGroupSuccess.postValue(null)
                    toastShow.postValue(it.message)
                }.collect {
                    searchGroupSuccess.postValue(it)
                }
        }
    }


}
