/*
 * Wraps one nullable string, mid, so equality compares only that value.
 */
package com.zaldario.jim.data.bean

data class ImSendAckBean(
        val mid: String?
)
