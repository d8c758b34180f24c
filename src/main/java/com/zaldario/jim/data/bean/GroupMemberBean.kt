/*
 * Holds a group member's uid, names and picture, and copies them into an ImChatMemberEntity for a
 * given chat and status.
 */
package com.zaldario.jim.data.bean

import com.zaldario.jim.data.db.entity.ImChatMemberEntity

data class GroupMemberBean(
    val uid: String? = null,
    val name: String? = null,
    val nickName: String? = null,
    val pic: String? = null
) {
    fun transEntity(chatId: String, status: Int?): ImChatMemberEntity {
        val entity = ImChatMemberEntity()
        entity.chatId = chatId
        // A null uid is stored as the text "null", because Kotlin's toString accepts a nullable
        // receiver.
        entity.uid = uid.toString()
        entity.userFullName = name
        entity.nickName= nickName
        entity.headPortrait = pic
        entity.status = status
        return entity
    }
}
