/*
 * Delegates to ImRepository.acceptMeet and relays its reported string to callback.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.repository.ImRepository

internal suspend fun acceptMeet(meetId: String?, callback: (String) -> Unit) = ImRepository.acceptMeet(meetId) {
    callback(it)
}
