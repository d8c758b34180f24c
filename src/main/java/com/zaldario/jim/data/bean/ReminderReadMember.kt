/*
 * Groups one member's identity and read-report fields; every property is nullable and defaulted,
 * channel to 0 and the rest to null, so an instance can be built with no arguments.
 */
package com.zaldario.jim.data.bean

data class ReminderReadMember (

    val channel: Int? = 0,
    val chatId: String? = null,
    val headPortrait: String? = null,
    val msgId: String? = null,
    val nickName: String? = null,
    val readReportTime: Long? = null,
    val receiveId: String? = null,
    val reminderId: String? = null,
    val senderId: String? = null,
    val systemId: String? = null,
    val userFullName: String? = null,
    val userId: String? = null
)
