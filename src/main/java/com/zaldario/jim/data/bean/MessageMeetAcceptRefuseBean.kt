/*
 * Carries a meetId and pic, each null when omitted at construction.
 */
package com.zaldario.jim.data.bean

data class MessageMeetAcceptRefuseBean(
    val meetId: String? = null,
    val pic: String? = null
)
