/*
 * Splits ChatMemberBean entries into two mutable ArrayLists, one for unread members and one for
 * read members.
 */
package com.zaldario.jim.data.bean

data class ImMsgReadStateBean(val unReadMembers: ArrayList<ChatMemberBean>, val readMembers: ArrayList<ChatMemberBean>)
