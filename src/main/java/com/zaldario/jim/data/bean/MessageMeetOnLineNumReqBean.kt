/*
 * Carries only a meetId, fixed at construction and null when omitted.
 */
package com.zaldario.jim.data.bean

data class MessageMeetOnLineNumReqBean(
    val meetId: String? = null
)
