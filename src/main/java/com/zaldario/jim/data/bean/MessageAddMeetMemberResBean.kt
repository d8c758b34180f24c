/*
 * Groups a meeting's room ids, name, type, picture, members and master name as nullable values.
 */
package com.zaldario.jim.data.bean

/**
 * Only systemReminderFlag has a default, so callers must pass every other field.
 */
data class MessageAddMeetMemberResBean (
    var thrRoomId: Int?,
    var meetName: String?,
    var meetType: Int?,
    var pic: String?,
    var meetId: String?,
    var roomId: String?,
    var members: ArrayList<Any>?,
    var masterName: String?,
    var systemReminderFlag: Int? = null,
)
