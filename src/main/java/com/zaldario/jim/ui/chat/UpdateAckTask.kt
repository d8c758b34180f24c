/*
 * Passes a sender of any payload type to the repository's image-or-video send, with no error
 * handling of its own.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.data.repository.sender.ISenderMessage

internal class UpdateAckTask(
    private val sender: ISenderMessage<*>
) {
    suspend fun execute() {
        ImRepository.sendImageOrVideo(sender)
    }
}
