package com.zaldario.jim.data.bean

/**
 *  //未读和最新会话列表返回给app（最新会话列表返回）
 */
data class AckReadChatBean(
    val mid: String?,/*会话列表请求id*/
    val status: Int?,
    val msgs: ArrayList<MessageChatLastMsgBean>?,/*每个会话的最新消息*/
)
