/*
 * Carries a member-enters-meet message; every field is nullable and defaults to null.
 */
package com.zaldario.jim.data.bean

data class MessageMemberEnterMeetMsgBean(
        val meetName: String? = null,
        val chatId: String? = null,
        val userName: String? = null,
        val type: Int? = null,
        val meetId: String? = null,
        val userId: String? = null
)
