package com.zaldario.jim.ui.chat

import com.zaldario.common.log.ZLog
import com.zaldario.jim.data.repository.ImRepository

internal suspend fun sendDeleteMsg(chatId: String, msgIds: List<String>) {
    // A failed delete is only logged; the caller is not told.
    try {
        ImRepository.deleteMsg(chatId, msgIds)
    } catch (e: Exception) {
        ZLog.e("删除消息失败", e)
    }
}
