/*
 * Holds one chat member from the interface and copies it into an ImChatMemberEntity for a given
 * chat, either filling a new entity or updating a stored one. It also maps the role code to a
 * label and picks a display name.
 */
package com.zaldario.jim.data.bean

import com.zaldario.jim.data.db.entity.ImChatMemberEntity

import java.io.Serializable
import java.util.ArrayList

//需要对接口结构和本地数据库进行组装填充
data class ChatMemberBean(
    //接口
    val userId: String?,
    val nickName: String?,//昵称  可以空
    var headPortrait: String?,
    val userFullName: String?,
    val role: Int? = null,//类型 1群管理员/2群主/3成员/7群员/
    val forbidenStatus: Int? = null,
    val forbidenExpiredTime: Long? = null,
    val userFullNamePinyin: String? = null,
    val groupBadgeRelaVOList: ArrayList<GroupBadgeMemberResBean>? = null
) : Serializable {

    fun transEntity(chatId: String, oldEntity: ImChatMemberEntity? = null, state: Int? = null): ImChatMemberEntity {
        // Reusing oldEntity keeps any entity fields this method does not set, such as its status.
        val etb = if (oldEntity == null) ImChatMemberEntity() else oldEntity
        etb.chatId = chatId
        etb.uid = userId.toString()
        etb.nickName = nickName
        etb.userFullName = userFullName
        etb.headPortrait = headPortrait
        etb.role = role
        etb.forbidenStatus = forbidenStatus
        etb.forbidenExpiredTime = forbidenExpiredTime
        etb.userFullNamePinyin = userFullNamePinyin
        // Without a state argument, the entity keeps its previous status value.
        if (state != null) etb.status = state
        return etb

    }

    /**
     * Only roles 1 and 2 get a label; any other code, including null, gives an empty string.
     */
    fun getRoleName(): String {
        when (role) {
            1 -> return "群管理员"
            2 -> return "群主"
            else -> return ""
        }
    }

    fun getName(): String? {
        // An empty nickname counts as missing, so "" falls back to userFullName.
        return if (nickName.isNullOrEmpty()) userFullName else nickName
    }
}
