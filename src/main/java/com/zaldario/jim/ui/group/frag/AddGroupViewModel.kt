/*
 * Backs a group-creation screen: init reads the picked people and a fixed-member list from the
 * Bundle, merges them into allMembers, derives a default group name, publishes the UI LiveData and
 * loads the repository's netWeChats list. Later changes come through setNewMember,
 * updateSelectedUser or the groupName and groupType setters, and each one republishes every UI
 * LiveData through flushUI. addGroup and getSameBpList send the ids in allMembers to the
 * repository, so init must run before them.
 */
package com.zaldario.jim.ui.group.frag

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.BpInfoBean
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.ImWeChatBean
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.data.repository.ImGroupRepository
import com.zaldario.resource.routerResult.RouterResultOrganization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class AddGroupViewModel (val repository: ImGroupRepository): JvtdViewModel() {

    /** =========================================== Data start! =========================================== */
    val groupNameLiveData by lazy { MutableLiveData<String>() }
    val groupTypeLiveData by lazy { MutableLiveData<String>() }

    /**
     * Any non-zero value shows the normal-type label in flushUI.
     */
    var groupType: Int = 0//默认为内部群
    set(value) {
        field = value
        flushUI()
    }

    val countTitleLiveData by lazy { MutableLiveData<String>() }
    val membersLiveData by lazy { MutableLiveData<ArrayList<ChatMemberBean>>() }

    /**
     * Picked people; setNewMember replaces this list, and updateSelectedUser removes entries from
     * it in place.
     */
    var members: ArrayList<RouterResultOrganization>? = null
    /**
     * Fixed members from the Bundle; each rebuild appends them after the picked people, and
     * getNoEditIds reports their ids.
     */
    private var noEditIds: ArrayList<ChatMemberBean>? = null
    val resultLiveData by lazy { MutableLiveData<Result<String>>() }

    val weChatLiveData by lazy { MutableLiveData<ArrayList<ImWeChatBean>>() }

    val canClickCreateGroup: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /** ====================================== Member start! =========================================== */
    var groupName = ""
        set(value) {
            field = value
            flushUI()
        }
    /**
     * Merged list used for display, the default name, ids and group creation; only dealData
     * rebuilds it.
     */
    var allMembers: ArrayList<ChatMemberBean> = arrayListOf()


    /** ====================================== Func start! ============================================= */
    fun init(bundle: Bundle?) {
        // Stays true until getWeChats collects a result or catches an error.
        loading.value = true
        if (bundle?.getSerializable(Const.KEY_FROM_ID) != null) {
            noEditIds = bundle.getSerializable(Const.KEY_FROM_ID) as ArrayList<ChatMemberBean>
        }
        // A null Bundle or a missing key leaves members null, so allMembers holds only the fixed
        // members.
        members = bundle?.getSerializable(Const.KEY_FROM_DATA) as ArrayList<RouterResultOrganization>?
        dealData()
        // The groupName setter already calls flushUI, so the UI is published twice here.
        groupName = getGroupName(allMembers)
        flushUI()
        getWeChats()
    }

    fun setNewMember(data: ArrayList<RouterResultOrganization>) {
        members = data
        dealData()
        flushUI()
    }

    /**
     * There is no de-duplication, so a person found in both members and noEditIds appears twice.
     */
    private fun dealData() {
        allMembers.clear()
        members?.forEach {
            allMembers.add(ChatMemberBean(it.id.toString(), it.name.toString(), it.headPortrait, it.name.toString()))
        }
        noEditIds?.let { allMembers.addAll(it) }
    }

    private fun flushUI() {
        membersLiveData.postValue(showUIMember(allMembers))
        groupNameLiveData.postValue(groupName)
        // The count includes the fixed members.
        countTitleLiveData.postValue("${allMembers.size}人")
        groupTypeLiveData.postValue(if (groupType == 0) {
            JvtdRes.getString(R.string.im_group_type_internal)
        } else {
            JvtdRes.getString(R.string.im_group_type_normal)
        })

    }

    /**
     * Joins names with commas and keeps at most 50 characters. For example, "Ann", "Bo" and "Cy"
     * give "Ann,Bo,Cy", while a 60-character join is cut at 50, possibly mid-name.
     */
    private fun getGroupName(list: ArrayList<ChatMemberBean>): String {
        val nameBuild = StringBuilder()
        for (bean in list) {
            val dou = if (nameBuild.isNotEmpty()) "," else ""
            nameBuild.append(dou).append(bean.getName())
        }
        return if (nameBuild.length > 50) nameBuild.substring(0, 50) else nameBuild.toString()
    }

    private fun showUIMember(users: ArrayList<ChatMemberBean>): ArrayList<ChatMemberBean> {
        val showData: ArrayList<ChatMemberBean> = arrayListOf()
        // Shows at most five members. For example, 8 members give 5 shown plus the two entries
        // below, 7 in all.
        val userList = if (users.size > 5) users.subList(0, 5).toList() else users
        showData.addAll(userList)
        // The ids -1 and -2 keep these two appended entries apart from real users.
        showData.add(ChatMemberBean("-1", "加", "", ""))
        showData.add(ChatMemberBean("-2", "减", "", ""))
        return showData
    }

    /**
     * Copies allMembers on IO. The callback clears loading, re-enables creation and always posts a
     * success result with the response.
     */
    fun addGroup(bpId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val membersNew = arrayListOf<GroupMemberBean>()
            allMembers.forEach {
                membersNew.add(GroupMemberBean(it.userId, it.userFullName, it.nickName, it.headPortrait))
            }
            repository.addGroup(groupName, groupType, membersNew, bpId) { response ->
                loading.postValue(false)
                canClickCreateGroup.postValue(true)
                resultLiveData.postValue(Result.success(response))
            }
        }
    }

    /**
     * Skips null userIds; a non-numeric id makes toLong throw.
     */
    fun getNoEditIds(): ArrayList<Long> {
        val noEditIData = arrayListOf<Long>()
        noEditIds?.forEach {
            it.userId?.let {
                noEditIData.add(it.toLong())
            }
        }
        return noEditIData
    }

    private fun getWeChats() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both outcomes clear loading; an error message goes to toastShow.
            repository.netWeChats(getUserIds())
                .flowOn(Dispatchers.IO)
                .catch {  exception ->
                    loading.postValue(false)
                    toastShow.postValue(exception.message)
                }.collect {
                    weChatLiveData.postValue(it)
                    loading.postValue(false)
                }
        }
    }

    private fun getUserIds(): ArrayList<String> {
        val ids = arrayListOf<String>()
        allMembers.forEach {
            // A null userId becomes the string "null".
            ids.add(it.userId.toString())
        }
        return ids
    }

    val getSameBpListSuccess by lazy { MutableLiveData<List<BpInfoBean>>() }
    /**
     * Only the failure path clears loading and re-enables canClickCreateGroup. On success, the
     * list goes to getSameBpListSuccess and both are left as they were.
     */
    fun getSameBpList() {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSameBpList(getUserIds())
                .flowOn(Dispatchers.IO)
                .catch {  exception ->
                    loading.postValue(false)
                    canClickCreateGroup.postValue(true)
                    toastShow.postValue(exception.message)
                }.collect {
                    getSameBpListSuccess.postValue(it)
                }
        }
    }

    /**
     * Built only from members, without the fixed members; if two entries share an id, the later
     * one wins.
     */
    fun getSelectedMap(): HashMap<String, ChatMemberBean> {
        val map = hashMapOf<String, ChatMemberBean>()
        members?.forEach {
            map[it.id.toString()] = ChatMemberBean(it.id.toString(), it.name, it.headPortrait, it.name)
        }
        return map
    }

    /**
     * Same entries as getSelectedMap, kept in member order.
     */
    fun getSelectedList(): List<ChatMemberBean> {
        val list = arrayListOf<ChatMemberBean>()
        members?.forEach {
            list.add(ChatMemberBean(it.id.toString(), it.name, it.headPortrait, it.name))
        }
        return list
    }

    /**
     * Removes from members every entry whose id matches a key, then rebuilds. A null map only
     * rebuilds, and null members become an empty list.
     */
    fun updateSelectedUser(pojo: HashMap<String, ChatMemberBean>?) {
        val newList = arrayListOf<RouterResultOrganization>()
        pojo?.let {
            for(mutableMap in it.entries) {
                members?.removeIf { value -> value.id.toString() == mutableMap.key }
            }
        }
        setNewMember(members ?: arrayListOf())
    }
}
