/*
 * Describes a meeting notification; every field is optional and defaults to null.
 */
package com.zaldario.jim.data.bean

data class MeetNotificationBean(
    val meetTitle: String? = null,
    val meetName: String? = null,
    val memberCount: Int? = null,
    val meetId: String? = null,
    val masterName: String? = null,
    val meetType: Int? = null
)
