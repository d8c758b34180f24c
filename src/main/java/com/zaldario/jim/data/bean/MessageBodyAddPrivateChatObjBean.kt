/*
 * Carries a chat id, the other user's id, and pictures as a list.
 */
package com.zaldario.jim.data.bean

/**
 * pic has no default, and both the list and its entries may be null.
 */
data class MessageBodyAddPrivateChatObjBean(
    val chatId: String? = null,
    val oppositeUid: String? = null,
    val pic: List<MessageChatCfgPicBean?>?
)
