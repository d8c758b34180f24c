/*
 * Plain holder for a sync reply; offline message bodies stay as raw Gson JsonObject trees.
 */
package com.zaldario.jim.data.bean

import com.google.gson.JsonObject

data class MessageBodySync3Bean(
    val offlineMsgs: List<MessageBaseBean<JsonObject>>?=null,
    val offlineMatched: Int, // 1=有更多离线消息，0=无更多
    val chats: List<MessageChatBean>? = null,
)
