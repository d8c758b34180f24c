/*
 * Query body for fetching a user's attendance rule; every field defaults to null.
 */
package com.zaldario.app.attendanceV1.data.api.request

data class AttendanceV1RuleReqBean(

    val createTime: String? = null,

    val bpId: Long? = null,

    val staffId: String? = null,

    val time: String? = null
)
