/*
 * Pairs a chat id with an isPersistent flag that is kept as a nullable String, not a Boolean.
 */
package com.zaldario.jim.data.bean

data class MessageCloudDiskSwitchSet(
    val chatId: String?,
    val isPersistent: String?
)
