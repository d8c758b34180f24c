/*
 * Backs a group-admin screen. init stores the chat id and starts five coroutines. Each one
 * collects a repository flow and posts the result into its own LiveData; any flow error is posted
 * as text into memberTipsLiveData. The admin and mute actions launch repository calls on IO and
 * post nothing back, while breakGroup and setAtAll send through ImSendCenter. chatId is shared
 * state read by every call, so init has to run before the other calls. showUIMember turns chat
 * member entities into the grid items.
 */
package com.zaldario.jim.ui.admin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.data.repository.ImChatAdminRepository
import com.zaldario.jim.data.repository.ImSendCenter
import com.zaldario.jim.data.repository.sender.SenderBreakGroup
import com.zaldario.jim.data.repository.sender.SenderSetAtAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class AdminViewModel constructor(
    private val repository: ImChatAdminRepository
) : JvtdViewModel() {

    /**
     * Null until init, and chatId.toString() then gives the text "null" to the repository calls;
     * getAtConfig passes the nullable value itself.
     */
    var chatId: String? = null

    /**
     * Each holder is created on first access through lazy. All of them are written with postValue
     * because the writers run on Dispatchers.IO threads, not the main thread.
     */
    val adminListLiveData by lazy { MutableLiveData<ArrayList<GroupMemberBean>>() }
    val unTalkMemberListLiveData by lazy { MutableLiveData<ArrayList<GroupMemberBean>>() }
    val speakMemberListLiveData by lazy { MutableLiveData<ArrayList<GroupMemberBean>>() }
    val myRoleLiveData by lazy { MutableLiveData<Int>() }
    val memberTipsLiveData by lazy { MutableLiveData<String>() }
    val membersLiveData by lazy { MutableLiveData<ArrayList<ChatMemberBean>>() }
    val isOpenAdminAt by lazy { MutableLiveData<Boolean>() }
    val isGroupMuteAll by lazy { MutableLiveData<Boolean>() }
    val breakGroupSuccess by lazy { MutableLiveData<Boolean>() }

    /**
     * The five loads are separate coroutines, so their LiveData can be posted in any order. chatId
     * is assigned first because every load reads it when it launches.
     */
    fun init(chatId: String?) {
        this.chatId = chatId
        getGroupAdmin()
        getForbidTalkingMembers()
        getUnForbidTalkingMembers()
        getMyRole()
        getAtConfig()
    }

    // At most five members, followed by the "add" and "remove" entries
    internal fun showUIMember(data : List<ImChatMemberEntity?>?) : ArrayList<ChatMemberBean> {
        // A null list yields only the two trailing entries. A null entity still adds a bean whose
        // fields are all null.
        val members = arrayListOf<ChatMemberBean>()
        data?.forEach {
            members.add(ChatMemberBean(it?.uid,
                it?.nickName,
                it?.headPortrait,
                it?.userFullName,
                it?.role,
                it?.forbidenStatus,
                it?.forbidenExpiredTime,
                it?.userFullNamePinyin))
        }

        // Example: seven members give the first five plus the two entries, seven items in all;
        // three members give three plus two, five items.
        val members4ui = if (members.size > 5){
            members.subList(0, 5).toList()
        } else {
            members
        }

        val data4ui = arrayListOf<ChatMemberBean>()
        data4ui.addAll(members4ui)
        // These two beans carry the uids "-1" and "-2" instead of member uids, with an empty
        // avatar and an empty full name.
        data4ui.add(ChatMemberBean("-1", "加", "", ""))
        data4ui.add(ChatMemberBean("-2", "减", "", ""))
        return data4ui
    }

    private fun getMyRole() {
        viewModelScope.launch(Dispatchers.IO) {
            // A flow error becomes a tip message in memberTipsLiveData instead of escaping the
            // coroutine, so myRoleLiveData keeps its last value.
            repository.getMyRole(chatId.toString())
                    .flowOn(Dispatchers.IO) //上游操作符所在线程
                    .catch { memberTipsLiveData.postValue(it.message) } //异常捕获
                    .collect { myRoleLiveData.postValue(it) }
        }
    }

    private fun getAtConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getChatEntity(chatId)
                .catch { memberTipsLiveData.postValue(it.message) }
                .collect { chat ->
                    isOpenAdminAt.postValue(chat?.adminAtAll == 1)
                    // A null chat posts false to both flags, and only the value 1 counts as on.
                    isGroupMuteAll.postValue(chat?.forbidenStatus == 1)
                }
        }
    }

    fun breakGroup() {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback is the only place that posts here, and it only ever posts true.
            ImSendCenter.sendMessage(SenderBreakGroup(chatId)) {
                breakGroupSuccess.postValue(true)
            }
        }
    }

    fun setAtAll(isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // the result is told in a toast (设置成功); the ack is no text for the admins' row
            ImSendCenter.sendMessage(SenderSetAtAll(chatId, isChecked), SetAtAllResultHandler(this@AdminViewModel))
        }
    }

    fun transferMaster(pojo: HashMap<String, ChatMemberBean>?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is not collected, and nothing in this class posts to any LiveData after
            // the call.
            repository.transferMaster(chatId.toString(), pojo)
        }
    }

    fun addAdmin(pojo: HashMap<String, ChatMemberBean>?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addAdmin(chatId.toString(), pojo)
        }
    }

    fun deleteAdmin(bean: GroupMemberBean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAdmin(chatId.toString(), bean)
        }
    }

    private fun getGroupAdmin() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getGroupAdmin(chatId.toString())
                    .flowOn(Dispatchers.IO) //上游操作符所在线程
                    .catch { memberTipsLiveData.postValue(it.message) } //异常捕获
                    .collect { adminListLiveData.postValue(it) }
        }
    }

    private fun getForbidTalkingMembers() {
        viewModelScope.launch(Dispatchers.IO) {
            // The query with "1" feeds unTalkMemberListLiveData. The query with "0" below feeds
            // speakMemberListLiveData.
            repository.getForbidTalkingMembers(chatId.toString(), "1")
                    .flowOn(Dispatchers.IO) //上游操作符所在线程
                    .catch { memberTipsLiveData.postValue(it.message) } //异常捕获
                    .collect { unTalkMemberListLiveData.postValue(it) }
        }
    }

    private fun getUnForbidTalkingMembers() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getForbidTalkingMembers(chatId.toString(), "0")
                    .flowOn(Dispatchers.IO) //上游操作符所在线程
                    .catch { memberTipsLiveData.postValue(it.message) } //异常捕获
                    .collect { speakMemberListLiveData.postValue(it) }
        }
    }

    /**
     * This overload takes a map of selected members, and the next one takes a single member. Both
     * hand the same chat id to the repository.
     */
    fun addForbidTalkingMember(pojo: HashMap<String, ChatMemberBean>?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addForbidTalkingMember(chatId.toString(), pojo)

        }
    }

    fun addForbidTalkingMember(bean: GroupMemberBean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addForbidTalkingMember(chatId.toString(), bean)

        }
    }

    /**
     * Mirrors the add overloads: one form takes a selection map and the other a single member, and
     * neither posts a result.
     */
    fun deleteForbidTalkingMember(pojo: HashMap<String, ChatMemberBean>?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteForbidTalkingMember(chatId.toString(), pojo)

        }
    }

    fun deleteForbidTalkingMember(bean: GroupMemberBean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteForbidTalkingMember(chatId.toString(), bean)

        }
    }

}
