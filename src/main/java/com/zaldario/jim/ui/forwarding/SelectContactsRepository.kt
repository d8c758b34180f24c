/*
 * Wraps the network calls used when forwarding or sharing to chosen chats. Each method builds a
 * request object, wraps it in RequestData and calls an API from Net.of; file forwarding runs
 * directly, while the others return cold flows that emit one result.
 */
package com.zaldario.jim.ui.forwarding

import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.ApiChat
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.AuthOperationParams
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestFileForwarding
import com.zaldario.jim.data.api.request.RequestLinkDetail
import com.zaldario.jim.data.api.request.ShareDailyParams
import com.zaldario.jim.data.bean.FileForwardResBean
import com.zaldario.jim.data.bean.MessageLinkBean
import com.zaldario.jim.data.db.entity.ImChatEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SelectContactsRepository {
    suspend fun fileForwarding(requestFileForwarding: RequestFileForwarding): Map<String, List<FileForwardResBean>> {
        return Net.of<ApiMain>().fileForwarding(RequestData(requestFileForwarding)).parse()
    }

    /**
     * The request runs only when the flow is collected, and again on each new collection; a null
     * chat list sends an empty id list.
     */
    suspend fun shareDailyRecord(dailyId: String, chats: List<ImChatEntity>?) = flow {
        val content = ShareDailyParams(dailyId, transChatToId(chats))
        val result = Net.of<ApiMain>().forwardMessage(RequestData(content)).parse()
        emit(result)
    }

    suspend fun transFile(chatId: String, objectId: String) = flow {
        val content = AuthOperationParams(chatId, objectId)
        val result = Net.of<ApiMain>().transFile(RequestData(content)).parse()
        emit(result)
    }

    /**
     * Keeps the input order and any duplicates; null input gives an empty list.
     */
    private fun transChatToId(chats: List<ImChatEntity>?): List<String> {
        val chatIdList = mutableListOf<String>()
        chats?.forEach {
            chatIdList.add(it.chatId)
        }
        return chatIdList
    }

    suspend fun getLinkDetail(text: String?): Flow<RootBean<MessageLinkBean>> = flow {
        // Unlike the other methods, this emits the RootBean without parse(); a null text becomes
        // the string "null" through toString().
        emit(Net.of<ApiChat>().getLinkDetail(RequestData(RequestLinkDetail(text.toString()))))
    }
}
