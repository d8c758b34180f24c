/*
 * Pairs a chat id with a new group name, both nullable.
 */
package com.zaldario.jim.data.bean

data class MessageModifyGroupName(
        val chatId: String?,
        val name: String?
)
