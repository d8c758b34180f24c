package com.zaldario.jim.data.bean

/**
 * One picture entry from a chat's pic JSON array; url defaults to null.
 */
data class MessageChatCfgPicBean(
    val uid: String?,
    var name: String?,
    var url: String? = null
)
