/*
 * Asks the repository to delete messages in a chat, logging and swallowing any exception.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.log.ZLog
import com.zaldario.jim.data.repository.ImRepository

internal suspend fun sendDeleteMsg(chatId: String?, msgIds: List<String?>?) {
    try {
        // The cast only changes the static type, so null entries reach the repository unchanged.
        @Suppress("UNCHECKED_CAST")
        ImRepository.deleteMsg(chatId, msgIds as List<String>?)
    } catch (e: Exception) {
        ZLog.e("删除消息失败", e)
    }
}
