/*
 * Holds a nullable list of MessageChatLastMsgBean entries, two string ids and a status code.
 */
package com.zaldario.jim.data.bean

data class ImHistoryMessageBean(
    val msgs:List<MessageChatLastMsgBean>?,
    val preMid: String?,
    val mid:String?,
    val status:Int?
)
