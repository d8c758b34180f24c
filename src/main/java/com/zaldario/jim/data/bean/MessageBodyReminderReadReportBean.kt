/*
 * Holds reminder, chat and target identifiers, all defaulting to null.
 */
package com.zaldario.jim.data.bean

data class MessageBodyReminderReadReportBean(
    val reminderId: String? = null,
    val chatId: String? = null,
    val targetUid: String? = null,
)
