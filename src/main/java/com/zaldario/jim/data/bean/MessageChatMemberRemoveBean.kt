/*
 * Carries a chat id with a mutable list of member entries, both nullable.
 */
package com.zaldario.jim.data.bean

import java.util.ArrayList

data class MessageChatMemberRemoveBean(
    val chatId: String?,
    val members:ArrayList<MessageChatCfgPicBean>?
)
