/*
 * Wraps an acknowledgement status; only status 1 counts as failure.
 */
package com.zaldario.jim.data.bean

//表情消息体。增，删，推送
data class AckExpression(
    val status: Int
) {
    fun isFailure(): Boolean = status == 1
}
