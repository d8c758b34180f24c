/*
 * Records one user's state in one chat: role, integer status codes, join and top times, and the
 * read cursor sequence id.
 */
package com.zaldario.jim.data.bean

data class MessageChatUserCfgBean(
    val chatId: String?,
    val forbidenStatus: Int?,
    val joinTime: Long?,
    val memoryLine: String?,
    val notifyStatus: Int?,
    val readCursorSeqId: String?,
    val role: Int?,
    val status: Int?,
    val systemId: String?,
    val topTime: Long?,
    val unReadNum: Int?,//未读消息数量
    val userId: String?
)
