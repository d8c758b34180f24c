/*
 * Backs a group-chat settings screen for the single chat whose id is held in chatId. Settings
 * changes such as renaming, pinning, notification mode, avatar, clearing, leaving, dissolving and
 * membership are wrapped in sender objects and handed to ImSendCenter. Read-side data comes from
 * two places: database flows from IMDatabase, and ApiChat requests made through Net whose
 * responses are parsed into beans. Some flows first refresh local tables from the server and then
 * emit null only to signal completion. Set chatId before calling anything, because every query and
 * request reads it.
 */
package com.zaldario.jim.data.repository

import android.net.Uri
import com.zaldario.common.net.ApiException
import com.zaldario.common.net.Net
import com.zaldario.databus.DataBus
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.api.ApiChat
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestGetChatCloudDiskInfo
import com.zaldario.jim.data.api.request.RequestGetCorpAuthState
import com.zaldario.jim.data.api.request.RequestGetMemberOfChat
import com.zaldario.jim.data.api.request.RequestSetChatPersistent
import com.zaldario.jim.data.bean.BpCorpAuthStateBean
import com.zaldario.jim.data.bean.ChatCloudDiskInfoBean
import com.zaldario.jim.data.bean.ChatGroupExtInfoBean
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.GroupBadgeReqBean
import com.zaldario.jim.data.bean.GroupBadgeResBean
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.MessageAddGroupMemberBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.bean.MessageUpdateChatPicBean
import com.zaldario.jim.data.bean.SaveGroupBadgeReqBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.data.pojo.MemberSelectPojo
import com.zaldario.jim.data.repository.sender.ISenderMessage
import com.zaldario.jim.data.repository.sender.SenderAddGroupMember
import com.zaldario.jim.data.repository.sender.SenderBreakGroup
import com.zaldario.jim.data.repository.sender.SenderChatSetNotify
import com.zaldario.jim.data.repository.sender.SenderClearRecords
import com.zaldario.jim.data.repository.sender.SenderLeaveGroup
import com.zaldario.jim.data.repository.sender.SenderModifyGroupName
import com.zaldario.jim.data.repository.sender.SenderRemoveGroupMember
import com.zaldario.jim.data.repository.sender.SenderTopChat
import com.zaldario.jim.data.repository.sender.SenderUpdateChatPic
import com.zaldario.service.ossfile.UploadListener
import com.zaldario.service.ossfile.upload.JvtdUpload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ImChatSetRepository {

    /**
     * Shared by every method. Where toString() is applied, a null id becomes the string "null"
     * rather than failing.
     */
    var chatId: String? = null

    /**
     * 修改群名称
     */
    suspend fun modifyGroupName(groupName: String?) {
        // sendMessageAuto takes no completion callback, unlike the sendMessage calls used further
        // down for clearing, leaving, dissolving and member changes.
        ImSendCenter.sendMessageAuto(SenderModifyGroupName(chatId, groupName))
    }

    /**
     * 获取群聊头像
     */
    fun getGroupHeaderImg(): Flow<ImChatEntity?>
            = IMDatabase.get().imChatDao().findChatByIdFlow(chatId.toString())

    /**
     * 获取所有群聊成员
     */
    fun getChatMembers(): Flow<ArrayList<ChatMemberBean>> = flow {
        // flowOn moves only the upstream DAO query to the IO dispatcher; the mapping and emit run
        // in the collector's context. Each database emission is converted and re-emitted for as
        // long as the DAO flow keeps emitting.
        IMDatabase.get().imChatMemberDao().queryMembersAll(chatId).flowOn(Dispatchers.IO).collect {
            emit(transMemberBean(it))
        }
    }

    /**
     * 获取UI显示的所有群聊成员
     */
    fun getChatShowUIMembers(): Flow<ArrayList<ChatMemberBean>> = flow {
        // Same conversion as getChatMembers, but the source is queryMembers instead of
        // queryMembersAll.
        IMDatabase.get().imChatMemberDao().queryMembers(chatId).flowOn(Dispatchers.IO).collect {
            emit(transMemberBean(it))
        }
    }

    /**
     * A null list yields an empty result. A null entry is not skipped; it becomes a ChatMemberBean
     * whose fields are all null.
     */
    private fun transMemberBean(it: List<ImChatMemberEntity?>?): ArrayList<ChatMemberBean> {
        val arr = ArrayList<ChatMemberBean>()
        it?.forEach {
            val m = ChatMemberBean(
                it?.uid, it?.nickName, it?.headPortrait, it?.userFullName, it?.role,
                it?.forbidenStatus,it?.forbidenExpiredTime,it?.userFullNamePinyin)
            arr.add(m)
        }
        return arr
    }

    suspend fun getMemberList() = flow {
        val mbs = ArrayList<ImChatMemberEntity>()
        // getChatMember runs this callback synchronously before it returns, so mbs is complete by
        // the insert below. If the response parses to null, the callback never runs and an empty
        // list is inserted.
        getChatMember {
            for (bean in it) {
                mbs.add(bean.transEntity(chatId.toString(), null, 0))
            }
        }
        IMDatabase.get().imChatMemberDao().insert(mbs)
        // The emitted null only marks that the member table has been refreshed.
        emit(null)
    }

    suspend fun getGroupExtInfo() = flow {
        // The request body reuses RequestGetMemberOfChat, the same type used for the member list.
        val res = Net.of(ApiChat::class.java).getChatGroupExtInfo(RequestData(
            RequestGetMemberOfChat(chatId)
        )).parse<ChatGroupExtInfoBean>()
        // If the chat is not cached, every assignment below is skipped and update receives null.
        val chat = IMDatabase.get().imChatDao().findChatById(chatId.toString())
        chat?.state = res?.status
        chat?.forbidenStatus = res?.forbidenStatus
        chat?.adminAtAll = res?.adminAtAll
        chat?.adminUpdateBase = res?.adminUpdateBase
        chat?.newerAccessNum = res?.newerAccessNum
        chat?.needVerify = res?.needVerify
        chat?.createTime = res?.createTime
        chat?.groupType = res?.groupType
        chat?.pic = res?.pic
        IMDatabase.get().imChatDao().update(chat)
        // Sets role 2 on the member whose id is masterUserId. If the response is null, that id
        // becomes the string "null".
        IMDatabase.get().imChatMemberDao().updateRole(chatId.toString(),res?.masterUserId.toString(),2)
        emit(null)
    }


    /**
     * The logged-in user id is stringified, so a missing loginUserInfo queries with "null".
     */
    fun getMyRole()
            = IMDatabase.get().imChatMemberDao()
        .queryMyRole(chatId, ImConst.loginUserInfo?.userId.toString())

    /**
     * 查询单位/个人的认证信息
     */
    @Throws(ApiException::class)
    suspend fun getBpCorpAuthState(bpId: String?): BpCorpAuthStateBean
            = Net.of(ApiChat::class.java).getCorpAuthState(RequestData(
        RequestGetCorpAuthState(bpId)
    )).parse()

    /**
     * 获取群聊成员
     */
    suspend fun getChatMember(callback: (ArrayList<ChatMemberBean>) -> Unit) {
        val bean = Net.of(ApiChat::class.java).getChatMemberOfChatId(RequestData(
            RequestGetMemberOfChat(chatId)
        )).parse<ArrayList<ChatMemberBean>>()
        // The callback fires only for a non-null parse result; otherwise the call returns
        // silently.
        bean?.apply { callback(this) }
    }

    /**
     * 群聊换头像
     */
    fun changeHeadImage(uri: Uri?) {
        if (uri != null) {
            // The content Uri is copied to a local file before uploading. A null Uri does nothing
            // at all.
            val file = FileUtils.copy(uri)
            JvtdUpload.instance.upload(
                file,
                listener = object : UploadListener {
                    override fun onProgress(currentSize: Long, totalSize: Long) {

                    }

                    override fun onSuccess(url: String?, objectKey: String) {
                        // The listener methods are not suspending, so the send is launched in
                        // GlobalScope on IO. It is not tied to any screen's lifecycle.
                        GlobalScope.launch(Dispatchers.IO) {
                            sendUpdateChatPic(url, objectKey)
                        }
                    }

                    override fun onFail(error: String?) {

                    }
                })
        }
    }

    private suspend fun sendUpdateChatPic(url: String?, objectKey: String?) {
        val arr = ArrayList<MessageChatCfgPicBean>()
        // The list holds a single entry: "-1" as the first argument and the uploaded objectKey as
        // the picture.
        arr.add(MessageChatCfgPicBean("-1", null, objectKey))
        ImSendCenter.sendMessageAuto(SenderUpdateChatPic(chatId, arr))
    }

    /**
     * 删除群聊头像
     */
    suspend fun deleteHeadImage() {
        val arr = ArrayList<MessageChatCfgPicBean>()
        // The server member list supplies each member's id, full name and portrait. If that fetch
        // yields null, an empty list is sent.
        getChatMember {
            it.forEach {
                it.let {
                    arr.add(MessageChatCfgPicBean(it.userId, it.userFullName, it.headPortrait))
                }

            }
        }
        ImSendCenter.sendMessageAuto(SenderUpdateChatPic(chatId, arr) as ISenderMessage<MessageUpdateChatPicBean>)
    }

    /**
     * 获取群云盘信息
     */
    suspend fun getChatCloudDiskInfo() = flow {
        // As with the other flow builders here, nothing is requested until the flow is collected.
        // The suspend modifier on the builder function does not trigger the call.
        val bean = Net.of(ApiChat::class.java).getChatCloudDiskInfo(RequestData(
            RequestGetChatCloudDiskInfo(
                chatId
            )
        )).parse<ChatCloudDiskInfoBean>()
        // Emits null when the response body parses to null.
        emit(bean?.isPersistent)
    }

    /**
     * 变更群云盘永久持久化状态
     */
    suspend fun setChatPersistent(isPersistent: Boolean?) {
        // true maps to 1; both false and null map to 0.
        Net.of(ApiChat::class.java).setChatPersistent(RequestData(
            RequestSetChatPersistent(
                chatId, if (isPersistent == true) 1 else 0
            )
        )).parse<Any?>()
    }

    /**
     * 置顶群聊
     */
    suspend fun setTopChat(isTopChat: Boolean) {
        ImSendCenter.sendMessageAuto(SenderTopChat(chatId, isTopChat))
    }

    /**
     * 设置消息免打扰
     */
    suspend fun setChatNotify(isNotify: Boolean) {
        ImSendCenter.sendMessageAuto(SenderChatSetNotify(chatId, isNotify))
    }

    /**
     * 清空聊天记录
     */
    suspend fun clearRecords(memoryLine: Long?) {
        ImSendCenter.sendMessage(SenderClearRecords(chatId, memoryLine)) {
            // After the send completes, chatId is posted on the DataBus channel keyed
            // "ImChatSetRepository", so observers of that key learn which chat was cleared.
            DataBus.with(ImChatSetRepository::class.java.simpleName, false).postValue(chatId)
        }

    }

    /**
     * 退出群聊
     */
    suspend fun leaveGroup(pics: String?, callback: () -> Unit) {
        // The caller's callback runs only from the send's completion block.
        ImSendCenter.sendMessage(SenderLeaveGroup(chatId, pics)) {
            callback.invoke()
        }
    }

    /**
     * 解散群聊
     */
    suspend fun breakGroup(callback: () -> Unit) {
        ImSendCenter.sendMessage(SenderBreakGroup(chatId)) {
            callback.invoke()
        }
    }

    /**
     * 添加成员
     */
    suspend fun addGroupMember(data: ArrayList<MemberSelectPojo>?, handled: (String) -> Unit) = flow<Any> {
        // The current chat picture is read so it can accompany the membership change.
        val chat = IMDatabase.get().imChatDao().findChatById(chatId.toString())
        val ls = ArrayList<GroupMemberBean>()
        data?.forEach {
            // Keeps the text after the first underscore: "u_123" becomes "123". With no
            // underscore, indexOf gives -1, so the whole id is kept. The display name fills both
            // name fields.
            ls.add(GroupMemberBean(it.id.substring(it.id.indexOf("_")+1), it.name, it.name, it.iconLogo))
        }
        // The flow emits nothing; the member change is sent only when a collector starts it, and
        // the outcome reaches the caller through handled.
        ImSendCenter.sendMessage(SenderAddGroupMember(chatId, ls, chat?.pic) as ISenderMessage<MessageAddGroupMemberBean>, handled)
    }

    /**
     * 删除成员
     */
    suspend fun removeGroupMember(data: HashMap<String, ChatMemberBean>?, handled: (String) -> Unit) = flow<Any> {
        val chat = IMDatabase.get().imChatDao().findChatById(chatId.toString())
        val ls = ArrayList<GroupMemberBean>()
        data?.let {
            it.forEach {
                // Only the map's values are used; keys are ignored. A null value produces a bean
                // with null fields.
                ls.add(GroupMemberBean(it.value?.userId, it.value?.userFullName, it.value?.nickName, it.value?.headPortrait))
            }
        }
        ImSendCenter.sendMessage(SenderRemoveGroupMember(chatId, ls, chat?.pic) as ISenderMessage<MessageAddGroupMemberBean>, handled)
    }

    /**
     * 获取群徽章
     */
    suspend fun getGroupBadge(bpId: Long) = flow {
        // Emits the parsed badge list, which may be null.
        val bean = Net.of(ApiChat::class.java).getGroupBadge(RequestData(
            GroupBadgeReqBean(
                bpId
            )
        )).parse<ArrayList<GroupBadgeResBean>>()
        emit(bean)

    }

    /**
     * 保存群聊徽章
     */
    suspend fun saveGroupBadgeStaff(reqBean: SaveGroupBadgeReqBean) = flow {
        // Emits whatever the save response parses to, including null.
        val res = Net.of(ApiChat::class.java).saveGroupBadgeStaff(RequestData(reqBean)).parse<Any?>()
        emit(res)
    }
}
