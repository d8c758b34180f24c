/*
 * Pairs a nullable chat id with a nullable memory line; both must be passed, since neither has a
 * default.
 */
package com.zaldario.jim.data.bean

data class MessageBodyClearRecords(
        val chatId: String?,
        val memoryLine: String?
)
