/*
 * Holds chatId, a GroupMemberBean list and pic as vals; only chat defaults to null.
 */
package com.zaldario.jim.data.bean

data class MessageAddGroupMemberBean(val chatId:String?, val members:ArrayList<GroupMemberBean>?,
                                     val pic:String?, val chat:MessageChatCfgBean? = null)
