/*
 * Pairs a list of chat members, mainMembers, with a total count that defaults to 0.
 */
package com.zaldario.jim.data.bean

import java.util.ArrayList

data class ChatMemberDataBean(
    val total: Int? = 0,
    val mainMembers: ArrayList<ChatMemberBean>
)
