/*
 * Holds the member list and the current selection for a member-picking screen. init stores four
 * flags, then either starts a network refresh and collects the repository's query flow for the
 * chat, or wraps a list passed in by the caller. Both paths end in updateAdapterList, which reads
 * those flags, so they must be set before it runs. The selection lives in one HashMap inside
 * membersSelected that setSelected, removeSelected and clearSelected change in place and then post
 * again.
 */
package com.zaldario.jim.ui.member

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.ImMemberRepository
import com.zaldario.ui.indexbar.bean.IndexBarDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MemberChooseViewModel : JvtdViewModel() {
    private var removeMaster: Boolean = true
    private var removeSelf: Boolean = false
    private var isSingle: Boolean = false
    private var chatId: String? = null
    val membersLivaData by lazy { MutableLiveData<ArrayList<IndexBarDataBean<ChatMemberBean>>>() }
    val membersSelected: MutableLiveData<HashMap<String, ChatMemberBean>> by lazy {
        MutableLiveData<HashMap<String, ChatMemberBean>>().apply { value = HashMap() }
    }
    val noMemberEdit: MutableLiveData<HashMap<String, ChatMemberBean>> by lazy {
        MutableLiveData<HashMap<String, ChatMemberBean>>().apply { value = HashMap() }
    }

    fun init(
        chatId: String?,
        dataSource: List<ChatMemberBean>?,
        isSingle: Boolean,
        removeSelf: Boolean,
        removeMaster: Boolean
    ) {
        // These fields are set before either loading path starts because getMembers and
        // updateAdapterList read them.
        removeMaster.apply { this@MemberChooseViewModel.removeMaster = this }
        chatId.apply { this@MemberChooseViewModel.chatId = this }
        isSingle.apply { this@MemberChooseViewModel.isSingle = this }
        removeSelf.apply { this@MemberChooseViewModel.removeSelf = this }
        if (chatId != null) {
            // The network refresh runs in its own coroutine and is not awaited, so getMembers
            // starts right away.
            viewModelScope.launch(Dispatchers.IO) {
                ImMemberRepository.getMembersNet(chatId)
            }
            getMembers()
        } else {
            getDefaultMember(dataSource)
        }
    }

    private fun getDefaultMember(dataSource: List<ChatMemberBean>?) {
        // Each member is copied with headPortrait passed through FileUtils.buildFilePath, and
        // userFullName becomes the index text; a null dataSource gives an empty list that still
        // goes through updateAdapterList.
        val list = arrayListOf<IndexBarDataBean<ChatMemberBean>>()
        dataSource?.let {
            it.forEach { member ->
                list.add(
                    IndexBarDataBean(
                        member.userFullName,
                        ChatMemberBean(
                            member.userId,
                            member.nickName,
                            FileUtils.buildFilePath(member.headPortrait),
                            member.userFullName,
                            member.role,
                            member.forbidenStatus,
                            member.forbidenExpiredTime,
                            member.userFullNamePinyin
                        )
                    )
                )
            }
        }
        updateAdapterList(list)
    }

    private fun getMembers() {
        viewModelScope.launch(Dispatchers.IO) {
            // removeMaster chooses the repository flow; errors are posted to toastShow, and each
            // emitted list is posted as a whole new list.
            if (removeMaster) {
                ImMemberRepository.queryMembersNoMaster(chatId)
            } else {
                ImMemberRepository.queryMembers(chatId)
            }.catch {
                toastShow.postValue(it.message)
            }.collect {
                updateAdapterList(it)
            }
        }
    }

    internal fun updateAdapterList(
        dataList: ArrayList<IndexBarDataBean<ChatMemberBean>>
    ) {
        // In multi-select mode a select-all entry with userId "0" is inserted at index 0 on every
        // call.
        if (!isSingle) {
            dataList.add(
                0,
                IndexBarDataBean("全选", ChatMemberBean("0", "全选", null, "全选"), true)
            )
        }
        if (removeSelf) {//判断是否移除自己
            // Only the first match is removed, and the loop breaks right after, because calling
            // next() on the iterator after remove would throw ConcurrentModificationException.
            for (bean in dataList.iterator()) {
                if (bean.data?.userId == ImConst.loginUserInfo?.userId) {
                    dataList.remove(bean)
                    break
                }
            }
        }
        //当前用户角色为1时，过滤掉所有角色为1的成员
        if (dataList.find { it.data?.userId == ImConst.loginUserInfo?.userId && it.data?.role == 1 } != null) {
            val arrayList = arrayListOf<IndexBarDataBean<ChatMemberBean>>()
            dataList.forEach {
                if (it.data?.role != 1) {
                    arrayList.add(it)
                }
            }
            // postValue is used because this runs on the IO dispatcher.
            membersLivaData.postValue(arrayList)
        } else {
            membersLivaData.postValue(dataList)
        }
    }

    /**
     * 变更选择成员
     */
    fun setSelected(data: HashMap<String, ChatMemberBean>) {
        // The same map instance is emptied, filled and posted again, so observers get the same
        // object; if value is null, null is posted.
        val selectedData = membersSelected.value
        selectedData?.clear()
        selectedData?.putAll(data)
        membersSelected.postValue(selectedData)
    }

    fun removeSelected(key: String) {
        val selectedData = membersSelected.value
        selectedData?.remove(key)
        membersSelected.postValue(selectedData)
    }

    fun clearSelected() {
        val selectedData = membersSelected.value
        selectedData?.clear()
        membersSelected.postValue(selectedData)
    }
}
