/*
 * Creates groups and runs two network lookups. addGroup builds an avatar snapshot from the members
 * and sends an add-group message. On acknowledgement it registers the chat locally, sets the
 * message body's chatId, inserts a notice, and passes the local chatId to the caller. netWeChats
 * and getSameBpList are cold flows that make one request per collection and emit the parsed result
 * once.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.net.Net
import com.zaldario.common.storage.NetTokenHelper
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.api.ApiChat
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestGetUserByUserIds
import com.zaldario.jim.data.api.request.RequestGetWeChats
import com.zaldario.jim.data.bean.BpInfoBean
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.ImWeChatBean
import com.zaldario.jim.data.bean.MessageAddGroupBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.jim.data.repository.sender.SenderAddGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ImGroupRepository {
    suspend fun addGroup(
        name: String,
        groupType: Int,
        members: ArrayList<GroupMemberBean>?,
        bpId: String?,
        callback: (serverGroupId: String) -> Unit
    ) {
        // Null members give an empty picture list.
        val picArr = ArrayList<ImChatPicPojo>().apply {
            for (cell in members ?: ArrayList()) {
                this.add(
                    ImChatPicPojo(
                        cell.uid,
                        cell.name,
                        cell.pic
                    )
                )
            }
        }

        // Only the first four members are kept, so six members store entries 0 to 3, while three
        // members store all three.
        val picJson  = if (picArr.size > 4) {
            GsonUtil.getInstance().toJson(picArr.subList(0, 4))
        } else {
            GsonUtil.getInstance().toJson(picArr)
        }

        // A null bpId becomes an empty string.
        val message = SenderAddGroup(name, members, picJson, groupType, bpId.orEmpty())
        // The bean is taken before sending and reused in the acknowledgement block for the notice.
        val messageBean: MessageBaseBean<MessageAddGroupBean> = message.getMessageBean()
        // The callback receives the chatId returned by ackAddNewChat, not the serverGroupId.
        ImSendCenter.sendMessage(message) { serverGroupId ->
            val chatId = ImAckRepository.ackAddNewChat(
                name,
                groupType,
                picJson,
                serverGroupId,
                bpId.orEmpty()
            )
            // The chatId is set on the body, the notice is inserted, and only then is the caller
            // told.
            message.getBody().chatId = chatId
            ImNoticeTipRepository.insertMessageNotice(chatId, messageBean)
            callback(chatId)
        }
    }

    /**
     * The request runs each time the flow is collected.
     */
    fun netWeChats(userIds: ArrayList<String>) = flow {
        val response = Net.of(ApiChat::class.java).getWeChats(
            RequestData(RequestGetWeChats(userIds))
        )
        val dataBean: ArrayList<ImWeChatBean>? = response.parse()
        emit(dataBean)
    }

    fun getSameBpList(userIds: List<String>) = flow {
        val response = Net.of(ApiMain::class.java).getSameBpList(
            url = "operate/merchantPlatform/getSameMerchantForLoginUserByUserIds?accessToken=${NetTokenHelper.getIns().accessToken}",
            RequestGetUserByUserIds(userIds)
        )
        // The parsed result is cast to a nullable list without checking its element type.
        emit(response.parse() as List<BpInfoBean>?)
    }
}
