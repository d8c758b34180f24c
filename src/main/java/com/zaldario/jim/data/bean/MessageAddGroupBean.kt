/*
 * Describes a new group's chat, name, members, picture, type and owner; only chatId can be
 * reassigned.
 */
package com.zaldario.jim.data.bean

import java.util.ArrayList

data class MessageAddGroupBean(
    var chatId: String?,
    val name: String?,
    val members: ArrayList<GroupMemberBean>?,
    val pic: String?,
    val groupType: Int,
    val ownerId: String
)
