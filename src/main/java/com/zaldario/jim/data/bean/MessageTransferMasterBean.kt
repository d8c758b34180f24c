/*
 * Pairs a chat room ID with the group member given as the target.
 */
package com.zaldario.jim.data.bean

data class MessageTransferMasterBean(
    /** 聊天室ID */
    val chatId: String?,
    /** 群成员信息 */
    val to: GroupMemberBean?
)
