/*
 * Groups roles under one group; the groupId argument is stored in a nullable property.
 */
package com.zaldario.address.data.entity

class GroupRoleResultBean(
        var bpId: Long?,
        groupId: Long,
        var groupName: String?,
        var roleId: Long = -1,
        var isSystem: Int,
        var roleList: MutableList<GroupRoleBean>?,
) {
    var groupId: Long? = groupId
}
