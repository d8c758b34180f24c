/*
 * A data holder whose properties all default to null except read, so it can be built with no
 * arguments; read is the only mutable property and starts false.
 */
package com.zaldario.jim.data.bean

data class AtMeResBean (
    val senderId: String? = null,
    val senderName: String? = null,
    val at : Any?= null,
    var read : Boolean = false,
    val data: String?=null,
    val chatId: String?=null,
    val createTime: Long?=null,
    val msgId: String?=null,
    val chatName: String?=null,
    val pic: String?=null,
    val type: Int?=null
)
