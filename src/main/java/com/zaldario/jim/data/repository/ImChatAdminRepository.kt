package com.zaldario.jim.data.repository

import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.constant.ImConfig
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.data.repository.sender.SenderAddAdmin
import com.zaldario.jim.data.repository.sender.SenderDeleteAdmin
import com.zaldario.jim.data.repository.sender.SenderForbidTalking
import com.zaldario.jim.data.repository.sender.SenderTransferMaster
import com.zaldario.jim.data.repository.sender.SenderUnForbidTalking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 群管理: the managers, the muted members and the user's role in a group, read from the local
 * database as they change, and the messages that change them.
 */
class ImChatAdminRepository {

    fun getMyRole(chatId: String): Flow<Int> {
        return IMDatabase.get().imChatMemberDao()
            .queryMyRole(chatId, ImConst.loginUserInfo?.userId.toString())
            .map { it ?: ImConfig.ChatConfig.CHAT_ROLE_NORMAL }
    }

    fun getChatEntity(chatId: String?): Flow<ImChatEntity?> {
        return IMDatabase.get().imChatDao().findChatByIdFlow(chatId.toString())
    }

    fun getGroupAdmin(chatId: String): Flow<ArrayList<GroupMemberBean>> {
        return IMDatabase.get().imChatMemberDao()
            .queryMemberAdmin(chatId, ImConfig.ChatConfig.CHAT_ROLE_MANAGER)
            .map { transMembers(it) }
    }

    /**
     * @param status "1" muted members, "0" members who may speak (the owner left out)
     */
    fun getForbidTalkingMembers(chatId: String, status: String): Flow<ArrayList<GroupMemberBean>> {
        return IMDatabase.get().imChatMemberDao()
            .queryForbidTalkingMembers(chatId, status)
            .map { list ->
                transMembers(if (status == "0") list.filter { it.role != ImConfig.ChatConfig.CHAT_ROLE_MASTER } else list)
            }
    }

    /**
     * Hands the group to the first member of pojo.
     */
    suspend fun transferMaster(chatId: String, pojo: HashMap<String, ChatMemberBean>?) {
        val bean = pojo?.values?.firstOrNull() ?: return
        ImSendCenter.sendMessageAuto(SenderTransferMaster(chatId, transMember(bean)))
    }

    suspend fun addAdmin(chatId: String, pojo: HashMap<String, ChatMemberBean>?) {
        ImSendCenter.sendMessageAuto(SenderAddAdmin(chatId, transMembers(pojo)))
    }

    suspend fun deleteAdmin(chatId: String, bean: GroupMemberBean) {
        ImSendCenter.sendMessageAuto(SenderDeleteAdmin(chatId, arrayListOf(bean)))
    }

    /**
     * Mutes the members of pojo; without members the whole group (member "0").
     */
    suspend fun addForbidTalkingMember(chatId: String, pojo: HashMap<String, ChatMemberBean>?) {
        ImSendCenter.sendMessageAuto(SenderForbidTalking(chatId, transMembersOrAll(pojo)))
    }

    suspend fun addForbidTalkingMember(chatId: String, bean: GroupMemberBean) {
        ImSendCenter.sendMessageAuto(SenderForbidTalking(chatId, arrayListOf(bean)))
    }

    /**
     * Lets the members of pojo speak again; without members the whole group (member "0").
     */
    suspend fun deleteForbidTalkingMember(chatId: String, pojo: HashMap<String, ChatMemberBean>?) {
        ImSendCenter.sendMessageAuto(SenderUnForbidTalking(chatId, transMembersOrAll(pojo)))
    }

    suspend fun deleteForbidTalkingMember(chatId: String, bean: GroupMemberBean) {
        ImSendCenter.sendMessageAuto(SenderUnForbidTalking(chatId, arrayListOf(bean)))
    }

    private fun transMembers(list: List<ImChatMemberEntity>?): ArrayList<GroupMemberBean> {
        val result = ArrayList<GroupMemberBean>()
        list?.forEach {
            result.add(GroupMemberBean(it.uid, it.userFullName, it.nickName, FileUtils.buildFilePath(it.headPortrait)))
        }
        return result
    }

    private fun transMember(bean: ChatMemberBean): GroupMemberBean {
        return GroupMemberBean(bean.userId, bean.userFullName, bean.nickName, bean.headPortrait)
    }

    private fun transMembers(pojo: HashMap<String, ChatMemberBean>?): ArrayList<GroupMemberBean> {
        val result = ArrayList<GroupMemberBean>()
        pojo?.values?.forEach { result.add(transMember(it)) }
        return result
    }

    private fun transMembersOrAll(pojo: HashMap<String, ChatMemberBean>?): ArrayList<GroupMemberBean> {
        return if (pojo == null) arrayListOf(GroupMemberBean("0", null, null, null)) else transMembers(pojo)
    }
}
