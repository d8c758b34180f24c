/*
 * Sends a quick reply to a reminder message through the repository, taking the chat and reminder
 * fields from the given message pojo.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.log.ZLog
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ImRepository

/**
 * reminder消息快速回复
 * @param text 回复内容
 * @param pojo 回复的消息
 */
internal suspend fun CusMessageViewModel.reminderReply(text: String, pojo: ImInfoItemPojo?) {
    // A null pojo or any null link in the reminder chain passes null for that field instead of
    // throwing.
    try {
        ImRepository.replyReminder(
            text,
            pojo?.reminderPojo?.reminder?.chatId,
            chatType,
            pojo?.reminderPojo?.reminder?.reminderId,
            pojo?.reminderPojo?.reminder?.text,
            0,
            pojo?.reminderPojo?.reminder?.senderName,
            ReminderReplyCallback
        )
    } catch (e: Exception) {
        // Failures are logged and swallowed, so callers never see the exception.
        ZLog.e("快速回复失败", e)
    }
}
