/*
 * Request fields for a user id list, group, badge and bpId, all nullable with no defaults.
 */
package com.zaldario.jim.data.bean

data class SaveGroupBadgeReqBean (
    val userIds: ArrayList<String>?,
    val groupId: String?,
    val badgeId: String?,
    val bpId: Long?)
