/*
 * Holds group meeting data; only meetMembers is non-null, and meetType, meetVersion and
 * masterWaitFlag default to 0, 1 and 1.
 */
package com.zaldario.jim.data.bean

data class MessageAddGroupMeetBean(
    var type: Int?,
    var meetId: String?,
    var ownerId: String?,
    var chatId: String?,
    var meetName: String?,
    var meetType: Int? = 0,
    var meetVersion: Int? = 1,
    var masterWaitFlag: Int? = 1,
    var members: ArrayList<String>?,
    var meetMembers:ArrayList<String>
)
