/*
 * Pairs a meetId with a list of member strings; both default to null.
 */
package com.zaldario.jim.data.bean

data class MessageAddMeetMemberBean(var meetId:String? = null, var members:ArrayList<String>? = null)
