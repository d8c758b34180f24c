/*
 * Groups a chat id with a group name and icon.
 */
package com.zaldario.jim.data.bean

/**
 * All three properties are mutable and nullable, and default to null.
 */
data class ForwardCreateGroupBean(
    var chatId: String? = null,
    //群名称
    var groupName: String? = null,
    //群标识
    var groupIcon: String? = null,)
