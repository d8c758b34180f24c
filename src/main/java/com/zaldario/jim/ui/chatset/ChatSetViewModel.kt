/*
 * Backs a chat settings screen: each public method starts a coroutine in viewModelScope, calls
 * ImChatSetRepository (or ImSendCenter) and posts results or error messages to LiveData fields
 * that the screen observes. init must run first, because it stores the chat id in the repository
 * that every later call reads. From init, the cloud-disk load leads to initRole, then initMember,
 * then getChatMember, so the member strip is built only after the caller's role is known. The full
 * member list is kept in members, while membersLiveData carries a shortened copy plus marker
 * entries. chatInfo is set from outside and read by the getters and several actions.
 */
package com.zaldario.jim.ui.chatset

import android.net.Uri
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.HChatProvider
import com.zaldario.jim.base.utils.UUID
import com.zaldario.jim.base.utils.UserInfoManager
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.GroupBadgeResBean
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.SaveGroupBadgeReqBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.data.pojo.MemberSelectPojo
import com.zaldario.jim.data.repository.ImChatSetRepository
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.data.repository.ImSendCenter
import com.zaldario.jim.data.repository.sender.SenderTransferMaster
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class ChatSetViewModel(val repository: ImChatSetRepository) : JvtdViewModel() {
    var role: Int? = null
    var chatInfo: ImChatEntity? = null
    /**
     * Created on first read and then kept for the life of the ViewModel: the value returned by
     * HChatProvider for a new file named with a fresh UUID plus ".jpg" in the app's external
     * "chat" files directory.
     */
    var phoneUri: Uri? = null
        get() {
            if (field == null) {
                field = HChatProvider.getProvider(
                    File(
                        OriginalContext.INSTANCE.context!!.getExternalFilesDir("chat"),
                        "${UUID.createUUID()}.jpg"
                    )
                )
            }
            return field
        }

    /**
     * Each LiveData is created on first use and updated with postValue, because the coroutines
     * that write to them run on Dispatchers.IO.
     */
    val chatInfoLiveData: MutableLiveData<ImChatEntity> by lazy {
        MutableLiveData<ImChatEntity>()
    }

    val isTopChatLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val isSetNotifyLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val isPersistentLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val membersLiveData: MutableLiveData<ArrayList<ChatMemberBean>> by lazy {
        MutableLiveData<ArrayList<ChatMemberBean>>()
    }
    val groupNameLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val groupHeadImg: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val groupPrivateHeadImg: MutableLiveData<ImChatMemberEntity> by lazy {
        MutableLiveData<ImChatMemberEntity>()
    }
    val roleManagerLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val memberTipsLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val badgeList: MutableLiveData<ArrayList<GroupBadgeResBean>> by lazy {
        MutableLiveData<ArrayList<GroupBadgeResBean>>()
    }
    val saveBadgeSuccess: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val leaveGroupSuccess: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Holds the full, untrimmed member list from the latest getChatMember load, and memberIds
     * reads from it; it stays null until the first load returns.
     */
    var members: ArrayList<ChatMemberBean>? = null

    /**
     * Starts three independent loads: the header image, the cloud-disk chain that leads into role
     * and members, and the group extra info, whose errors only reach memberTipsLiveData.
     */
    fun init(chatId: String?) {
        repository.chatId = chatId

        viewModelScope.launch(Dispatchers.IO) {
            repository.getGroupHeaderImg().flowOn(Dispatchers.IO)
                .catch { it.printStackTrace() }
                .collect(InitChatCollector(this@ChatSetViewModel))
        }

        // Starts the member fetch through ImRepository using the chat id just stored, and the
        // result is not used here.
        getMemberList()

        // Once the cloud disk info is loaded, its persistent state is shown; whether or not it
        // loads, the role is read and then the member data is loaded.
        viewModelScope.launch(Dispatchers.IO) {
            repository
                .getChatCloudDiskInfo()
                .flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                    initRole()
                }
                .collect {
                    InitPersistentCollector(this@ChatSetViewModel).emit(it)
                    initRole()
                }
        }

        viewModelScope.launch(Dispatchers.IO) {
            repository
                .getGroupExtInfo()
                .flowOn(Dispatchers.IO)
                .catch { memberTipsLiveData.postValue(it.message) }
                .collect()
        }
    }

    fun breakGroup() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.breakGroup { leaveGroupSuccess.postValue(true) }
        }
    }

    /**
     * If the role request fails, role stays as it was and initMember still runs, so the member
     * strip is still built, using that unchanged role.
     */
    internal fun initRole() {
        viewModelScope.launch(Dispatchers.IO) {
            repository
                .getMyRole()
                .flowOn(Dispatchers.IO)
                .catch { initMember() }
                .collect {
                    role = it
                    roleManagerLiveData.postValue(it)
                    initMember()
                }
        }
    }

    /**
     * Posts the member count as a tip (for example 12 members gives "12人") or the error message,
     * then reloads the strip on its own through getChatMember.
     */
    internal fun initMember() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getChatMembers()
                .flowOn(Dispatchers.IO)
                .catch { memberTipsLiveData.postValue(it.message) }
                .collect { memberTipsLiveData.postValue(it.size.toString() + "人") }
        }
        getChatMember()
    }

    private var memberLoad: Job? = null

    @Synchronized
    fun getChatMember() {
        // only the latest load shows: an earlier one answered later (the local change reloads before the server has it) would undo it;
        // callers on several threads at once (each initMember, the ack, the member tips) must not both keep a load
        memberLoad?.cancel()
        memberLoad = viewModelScope.launch(Dispatchers.IO) {
            repository.getChatMember { list: ArrayList<ChatMemberBean> ->
                members = list
                membersLiveData.postValue(showUIMember(list, role))
            }
        }
    }

    /**
     * Example: with role 0 and 8 members, the first 6 are copied and then the "-1" entry is added;
     * a member whose role is 0 exists and the caller's role is 0, so no "-2" entry is added. With
     * role 2 and no member of role 0, the list gets 5 members, "-1" and "-2".
     */
    internal fun showUIMember(
        memberList: ArrayList<ChatMemberBean>,
        role: Int?
    ): ArrayList<ChatMemberBean> {
        val bean = memberList.find {
            it.role != null && it.role == 0
        }

        val list = ArrayList<ChatMemberBean>().also {
            val maxSize = if (role != null && role == 0) 6 else 5
            val temp = if (memberList.size > maxSize) {
                // toList copies the slice, so the result does not hold a view onto the list that
                // members also keeps.
                memberList.subList(0, maxSize)
                    .toList()
            } else {
                memberList
            }
            it.addAll(temp)

            it.add(ChatMemberBean("-1", "加", "", ""))
            if (bean == null) {
                if (role != null && role == 2) {
                    it.add(ChatMemberBean("-2", "减", "", ""))
                }
            } else {
                if (role == null || role != 0) {
                    it.add(ChatMemberBean("-2", "减", "", ""))
                }
            }
        }

        return list
    }

    internal fun getMemberList() {
        viewModelScope.launch(Dispatchers.IO) {
            ImRepository.getChatMember(repository.chatId)
        }
    }

    val groupName: String get() {
        return getGroupName(chatInfo)
    }

    /**
     * For a type 1, groupType 4 chat named "a:b" this returns "b". A name that starts with ":" has
     * its colon at index 0 and is returned whole. A null entity or a null name gives the text
     * "null".
     */
    fun getGroupName(entity: ImChatEntity?): String {
        if (entity != null) {
            if (entity.type == 1) {
                if (entity.groupType == 4) {
                    val name = entity.name
                    // 系统通知，只展示冒号 右边的文本内容
                    if (name != null) {
                        val index = name.indexOf(":")
                        if (index > 0) {
                            return name.substring(index + 1)
                        }
                    }
                    return entity.name.toString()
                }
            }
        }
        return entity?.name.toString()
    }

    val groupType: Int? get() {
        return chatInfo?.groupType
    }

    /**
     * For a type 6 chat this is the logged-in user's id. Otherwise it is the uid from
     * groupPrivateHeadImg, and it becomes "null" when that value or uid is not set.
     */
    val privateTargetUid: String get() {
        if (chatInfo?.type == 6) {
            return ImConst.loginUserInfo?.userId.toString()
        }

        val value = groupPrivateHeadImg.value
        return value?.uid.toString()
    }

    /**
     * Unlike getDefaultHead, this returns null for any chat whose type is not 1.
     */
    val defaultHead: Drawable? get() {
        if (chatInfo?.type == 1) {
            return when (chatInfo?.groupType) {
                4 -> {
                    // 系统通知头像
                    JvtdRes.getDrawable(R.drawable.ic_im_chat_notify)
                }
                else -> {
                    JvtdRes.getDrawable(R.drawable.ic_im_chat_group)
                }
            }
        }
        return null
    }

    fun getDefaultHead(groupType: Int): Drawable? {
        return when (groupType) {
            4 -> {
                // 系统通知头像
                JvtdRes.getDrawable(R.drawable.ic_im_chat_notify)
            }
            else -> {
                JvtdRes.getDrawable(R.drawable.ic_im_chat_group)
            }
        }
    }

    /**
     * The new name is posted only after the repository call returns normally.
     */
    fun modifyGroupName(groupName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.modifyGroupName(groupName)
            groupNameLiveData.postValue(groupName)
        }
    }


    fun deleteHeadImage() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteHeadImage()
        }
    }

    fun changeHeadImage(uri: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.changeHeadImage(uri)
        }
    }

    fun switchPersistent(isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setChatPersistent(isChecked)
        }
    }

    fun switchTopChat(isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setTopChat(isChecked)
        }
    }

    fun switchSetNotify(isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setChatNotify(isChecked)
        }
    }

    fun clearRecords() {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes the chat's dbTime, which is null when chatInfo is not set.
            repository.clearRecords(chatInfo?.dbTime)
        }
    }


    fun leaveGroup() {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the same leaveGroupSuccess signal as breakGroup, so an observer cannot tell the
            // two actions apart.
            repository.leaveGroup(chatInfo?.pic) { leaveGroupSuccess.postValue(true) }
        }
    }


    /**
     * The member strip is reloaded once the server has handled the request (its ack).
     */
    fun addMember(data: ArrayList<MemberSelectPojo>?) {
        // Launched without a dispatcher, so it collects on viewModelScope's main dispatcher, while
        // flowOn moves the upstream repository work to IO.
        viewModelScope.launch {
            repository.addGroupMember(data) { getChatMember() }
                .flowOn(Dispatchers.IO)
                .catch { memberTipsLiveData.postValue(it.message) }
                .collect()
        }
    }

    /**
     * Follows the same pattern as addMember: the strip reloads through the ack callback, and any
     * failure message goes to memberTipsLiveData.
     */
    fun removeMember(data: HashMap<String, ChatMemberBean>?) {
        viewModelScope.launch {
            repository.removeGroupMember(data) { getChatMember() }
                .flowOn(Dispatchers.IO)
                .catch { memberTipsLiveData.postValue(it.message) }
                .collect()
        }
    }

    /**
     * Holds up to two ids, in order: the private target's uid when one is loaded, then the
     * logged-in user's id; either is skipped when null.
     */
    val noEditIds: ArrayList<Long> get() {
        return ArrayList<Long>().also {
            groupPrivateHeadImg.value?.uid?.let { uid ->
                it.add(uid.toLong())
            }
            ImConst.loginUserInfo?.userId?.let { uid ->
                it.add(uid.toLong())
            }
        }
    }

    /**
     * Always returns exactly two entries, the private target first and then the logged-in user
     * with an empty nick name; any field may be null if its source is not loaded.
     */
    val noEditUsers: ArrayList<ChatMemberBean> get() {
        return ArrayList<ChatMemberBean>().also {
            it.add(
                ChatMemberBean(
                    groupPrivateHeadImg.value?.uid,
                    groupPrivateHeadImg.value?.nickName,
                    groupPrivateHeadImg.value?.headPortrait,
                    groupPrivateHeadImg.value?.userFullName
                )
            )

            it.add(
                ChatMemberBean(
                    ImConst.loginUserInfo?.userId,
                    "",
                    ImConst.loginUserInfo?.headPortrait,
                    ImConst.loginUserInfo?.userFullName
                )
            )
        }
    }

    fun transferMaster(bean: ChatMemberBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only sends the transfer message for this chat; nothing is posted back to the screen
            // from here.
            ImSendCenter.sendMessageAuto(
                SenderTransferMaster(
                    repository.chatId,
                    GroupMemberBean(
                        bean.userId, bean.userFullName,
                        bean.nickName, bean.headPortrait
                    )
                )
            )
        }

    }

    /**
     * Built from members, so it covers every loaded member, not only those shown in the strip, and
     * it is empty before the first load.
     */
    val memberIds: java.util.ArrayList<Long> get() {
        return java.util.ArrayList<Long>().also {
            members?.forEach { bean ->
                it.add(bean.userId!!.toLong())
            }
        }
    }

    fun getGroupBadgeList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getGroupBadge(
                if (TextUtils.isEmpty(chatInfo?.bpId)) UserInfoManager.userInfo?.bpId!!
                else chatInfo?.bpId?.toLong()!!
            )
                .flowOn(Dispatchers.IO)
                .catch { badgeList.postValue(ArrayList()) }
                .collect { badgeList.postValue(it) }
        }
    }

    /**
     * Posts true for each item the flow emits and false if it fails.
     */
    fun saveGroupBadgeStaff(reqBean: SaveGroupBadgeReqBean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveGroupBadgeStaff(reqBean)
                .flowOn(Dispatchers.IO)
                .catch { saveBadgeSuccess.postValue(false) }
                .collect { saveBadgeSuccess.postValue(true) }
        }
    }
}
