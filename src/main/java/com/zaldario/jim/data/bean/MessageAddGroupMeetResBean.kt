/*
 * Meeting data whose members list holds MessageAddGroupMeetMembersResBean entries; every property
 * defaults to null, so it can be built with no arguments.
 */
package com.zaldario.jim.data.bean

data class MessageAddGroupMeetResBean(
    var masterId: String? = null,
    var meetName: String? = null,
    var meetType: Int? = null,
    var bpid: String? = null,
    var members: ArrayList<MessageAddGroupMeetMembersResBean>? = null,
    var meetStatus: String? = null,
    var meetId: String? = null
)
