/*
 * Reads the messages of type 14 for one chat from the local database, parses each message's JSON
 * content into an ImChatLinkPojo, and emits the whole list once as a flow. Each pojo first takes
 * its sender id, sender name and formatted send time from its message. buildMember then replaces
 * the name and picture with the stored chat member's, or with a network lookup by uid when no
 * member is stored. Messages are handled one at a time, in query order, so each network lookup
 * delays the emission.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.net.Net
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.api.ApiChat
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestUserById
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.pojo.ImChatLinkPojo
import com.zaldario.jim.ext.linkTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LinkRecordRepository {

    /**
     * The flow builder is cold, so the query and any network calls run only when the flow is
     * collected, on the collector's coroutine.
     */
    suspend fun getLinkRecord(chatId: String): Flow<List<ImChatLinkPojo>> = flow {

        val messageDao = IMDatabase.get().imMessageDao()
        val queryMessageByType = messageDao.queryMessageByType(chatId, 14)
        emit(transData(queryMessageByType, chatId))
    }

    private suspend fun transData(
        queryMessageByType: List<ImMessageEntity>?,
        chatId: String
    ): MutableList<ImChatLinkPojo> {
        val newList = mutableListOf<ImChatLinkPojo>()
        queryMessageByType?.forEach {
            val svCard = GsonUtil.getInstance().fromJson(it.content, ImChatLinkPojo::class.java)
            svCard?.sender = it.senderName
            svCard?.senderId = it.senderUid
            svCard?.sendTime = it.serverSendTime?.linkTime

            buildMember(svCard!!, chatId)
            newList.add(svCard)
        }
        return newList
    }

    /**
     * 构造成员信息
     */
    private suspend fun buildMember(bean: ImChatLinkPojo, chatId: String) {

        //先本地
        val localEntity = IMDatabase.get().imChatMemberDao().queryUid(chatId, bean.senderId)
        if (localEntity != null) {
            // The nickname wins over the full name; if both are null, the sender becomes null and
            // the name taken from the message is lost.
            bean.sender = localEntity.nickName ?: localEntity.userFullName
            bean.senderPic = FileUtils.buildFilePath(localEntity.headPortrait)
            return
        }
        //本地没有，进行请求
        val netEntity = netUid(chatId, bean.senderId.toString())?.transEntity(chatId, state = -1)
        // If the request returns nothing, the bean keeps the name and picture it already had.
        if (netEntity != null) {
            bean.sender = netEntity.nickName ?: netEntity.userFullName
            bean.senderPic = FileUtils.buildFilePath(netEntity.headPortrait)
        }
    }

    /**
     * 根据uid请求
     */
    private suspend fun netUid(chatId: String, uid: String): ChatMemberBean? {
        // The caller makes the fetched member an entity with status -1 (not stored) and fills the
        // bean from it.
        val apiNet = Net.of(ApiChat::class.java)
        val userById = apiNet.getUserById(
            RequestData(
                RequestUserById(uid)
            )
        ).parse()
        return userById
    }
}
