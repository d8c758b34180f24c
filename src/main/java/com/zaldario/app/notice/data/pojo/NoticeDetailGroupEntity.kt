/*
 * Plain holder for a notice group's id, description and audit fields, all nullable.
 */
package com.zaldario.app.notice.data.pojo

data class NoticeDetailGroupEntity(
        val groupId: String?,
        val bpId: String?,
        val groupDesc: String?,
        val createTime: String?,
        val createBy: String?,
        val updateTime: String?,
        val updateBy: String?
)
