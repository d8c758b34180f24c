/*
 * Marks a read position by message id and sequence id.
 */
package com.zaldario.jim.data.bean

data class MessageReadCursorBean(
        val mid: String?,
        val seqId: String?
)
