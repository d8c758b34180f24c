/*
 * Splits members into read and unread lists; either list may be null.
 */
package com.zaldario.jim.data.bean

data class ReminderReadStateBean(
    val readMembers:List<ReminderReadMember>? =null,
    val unReadMembers:List<ReminderReadMember>? =null
)
