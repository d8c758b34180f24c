/*
 * Serializable group badge with id, bpId, name, image, and create and update times.
 */
package com.zaldario.jim.data.bean

import java.io.Serializable

data class GroupBadgeResBean(val id: String, val groupBadgeName: String, val groupImg: String, val createTime: String, val updateTime: String, val bpId: Long): Serializable
