/*
 * One meeting member entry; every field is nullable and defaults to null.
 */
package com.zaldario.jim.data.bean

data class MessageAddGroupMeetMembersResBean(
    var uid: String? = null,
    var name: String? = null,
    var pic: String? = null,
    var connectStatus: Int? = null
)
