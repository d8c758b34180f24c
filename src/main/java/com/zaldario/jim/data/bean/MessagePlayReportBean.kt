/*
 * Names a message by mid; target uid and chat id default to empty.
 */
package com.zaldario.jim.data.bean

data class MessagePlayReportBean (
    val mid: String,
    val targetUid: String? = "",
    val chatId: String? = ""
)
