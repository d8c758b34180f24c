/*
 * Request body carrying a single reply message id, which stays null unless a caller sets it.
 */
package com.zaldario.jim.data.api.request

data class RequestDeleteReplyByMsgId(
    var replyMsgId: String? = null //消息id
)
