/*
 * Pairs a chat's last message with its readers, players, expressions, reminder, reminder readers
 * and assigned receivers.
 */
package com.zaldario.jim.data.bean

import com.google.gson.JsonObject

/**
 * Every property defaults to null, so it can be built with no arguments.
 */
data class MessageChatLastMsgBean(
    val msg: MessageBaseBean<JsonObject>? = null,
    val preMid: String? = null,
    val msgReaders: List<String>? = null,
    val msgPlayers: List<Any>? = null,
    val msgExpressions: List<MessageExpressionBean>? = null,
    val reminder: MessageBaseBean<MessageAddOrSendReminderBean>? = null,
    val reminderReaders: List<String>? = null,
    val redpkAssignUserList: List<RedEnvelopeReceiveBean>? = null
)
