/*
 * Describes one role within a group; roleId starts at -1 until assigned.
 */
package com.zaldario.address.data.entity

class GroupRoleBean {
    var roleId: Long = -1
    var bpId: Long? = null
    var roleName: String? = null
    var groupId: Long? = null
    var roleType = 0
    var isSystem = 0
    var templateRoleId: Long = 0
}
