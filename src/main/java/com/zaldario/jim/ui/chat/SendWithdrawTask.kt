/*
 * Withdraws a message by chat id and message id through the repository; any exception is logged
 * and not rethrown.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.log.ZLog
import com.zaldario.jim.data.repository.ImRepository

internal class SendWithdrawTask(
    private val chatId: String?,
    private val mid: String?
) {
    suspend fun execute() {
        try {
            ImRepository.withdraw(chatId, mid)
        } catch (e: Exception) {
            ZLog.e("撤回消息失败", e)
        }
    }
}
