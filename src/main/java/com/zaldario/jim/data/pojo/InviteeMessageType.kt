/*
 * Distinct Int constants one to four for the reviewer, otherReviewer, inviter and invitee cases.
 */
package com.zaldario.jim.data.pojo

object InviteeMessageType {
    const val reviewer = 1
    const val otherReviewer = 2
    const val inviter = 3
    const val invitee = 4
}
