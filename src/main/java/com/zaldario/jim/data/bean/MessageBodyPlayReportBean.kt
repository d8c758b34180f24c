/*
 * Carries nullable chat, message and target identifiers for a play report.
 */
package com.zaldario.jim.data.bean

data class MessageBodyPlayReportBean(
    val chatId: String?,
    val mid: String?,
    val targetUid: String?,
)
