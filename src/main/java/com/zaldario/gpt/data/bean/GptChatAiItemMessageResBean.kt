/*
 * Holds one response message's text, null when the field is absent.
 */
package com.zaldario.gpt.data.bean

data class GptChatAiItemMessageResBean(
    val content: String? = null
)
