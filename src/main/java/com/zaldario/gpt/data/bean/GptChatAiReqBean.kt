/*
 * Request bean for one question; both fields default to null.
 */
package com.zaldario.gpt.data.bean

data class GptChatAiReqBean (
    // 问题
    val prompt: String? = null,
    // 业务类型
    val bizType: String? = null
)
