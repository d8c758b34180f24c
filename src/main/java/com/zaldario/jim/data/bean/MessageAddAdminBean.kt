/*
 * Names a chat and the group members made admins in it; both are nullable.
 */
package com.zaldario.jim.data.bean

import java.util.ArrayList

data class MessageAddAdminBean(
    val chatId: String?,
    val members: ArrayList<GroupMemberBean>?
)
