/*
 * Payload for creating a group from its bpId, name, type code and member list.
 */
package com.zaldario.jim.data.bean

data class H5CreateGroupBean(
    val bpId: String,
    val groupName: String,
    val groupType: Int,
    val memberInfoList: List<MemberInfo>
)
