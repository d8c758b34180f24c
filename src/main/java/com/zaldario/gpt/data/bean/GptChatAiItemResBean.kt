/*
 * One entry in the choices list, holding an optional message.
 */
package com.zaldario.gpt.data.bean

data class GptChatAiItemResBean(
    val message: GptChatAiItemMessageResBean? = null
)
