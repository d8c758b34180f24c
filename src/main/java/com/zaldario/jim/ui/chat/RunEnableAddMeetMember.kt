/*
 * Requests enabling meeting member additions, passing the repository's string result to callback.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.repository.ImRepository

suspend fun runEnableAddMeetMember(meetId: String?, callback: (String) -> Unit) {
    ImRepository.enableAddMeetMember(meetId, EnableAddMeetMemberCallback(callback))
}
