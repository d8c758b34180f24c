/*
 * Forwards a meeting refusal to the repository, wrapping the caller's string callback in
 * RefuseMeetCallback.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.data.repository.RefuseMeetCallback

internal suspend fun refuseMeet(meetId: String?, callback: (String) -> Unit) {
    ImRepository.refuseMeet(meetId, RefuseMeetCallback(callback))
}
