/*
 * Holds one reply's fields; only replyType is non-null, and only headerUrl is mutable and has a
 * default.
 */
package com.zaldario.jim.data.bean

data class ReminderReplyBean(
    val replierName:String?,
    val replierUid:String?,
    val replyContent:String?,
    val replyMsgId:String?,
    val replyTime:Long?,
    val replyType:Int,
    var headerUrl: String? = null)
