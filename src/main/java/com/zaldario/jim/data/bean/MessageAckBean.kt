/*
 * Acknowledgement of one message's id, order, status, error, chat and target count.
 */
package com.zaldario.jim.data.bean

data class MessageAckBean(
    val mid: String?,
    val order: Long?,
    val status: Int?,
    val err: String?,
    val chatId: String?,
    val targetsNum: Long?
)
