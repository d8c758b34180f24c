/*
 * Serializable record of a group badge's id, name, image and creation time.
 */
package com.zaldario.jim.data.bean

import java.io.Serializable

data class GroupBadgeMemberResBean(val badgeId: String, val groupBadgeName: String, val groupImg: String, val createTime: String): Serializable
