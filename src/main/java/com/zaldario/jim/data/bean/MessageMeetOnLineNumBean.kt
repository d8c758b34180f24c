/*
 * Holds a single onlineNum, fixed at construction and null when omitted.
 */
package com.zaldario.jim.data.bean

data class MessageMeetOnLineNumBean(
    val onlineNum: Int? = null
)
