/*
 * Like RequestData, but requestId and requestTime default to null, unstamped.
 */
package com.zaldario.gpt.data.bean

data class GptChatAiRequestDataBean<T>(
    val data: T,
    val requestId: String? = null,
    val requestTime: String? = null
)
