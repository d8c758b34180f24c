/*
 * Chat ID, start message ID and count; both IDs default to empty strings, count to null.
 */
package com.zaldario.jim.data.bean

data class SenderSync4Bean(
    val chatId: String? = "",// “群”
    val startMid: String? = "", // 起始MID
    val count: Int? = null // 条数
)
