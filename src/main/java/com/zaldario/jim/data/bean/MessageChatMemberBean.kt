/*
 * Pairs a chat's configuration with a mutable list of member entries, and either may be null.
 */
package com.zaldario.jim.data.bean

import java.util.ArrayList

data class MessageChatMemberBean(
    val chat: MessageChatCfgBean?,
    val members: ArrayList<MessageChatCfgPicBean>?
)
