/*
 * Chat response listing its choices; choices stays null when absent.
 */
package com.zaldario.gpt.data.bean

import java.util.ArrayList

data class GptChatAiResBean(
    val choices: ArrayList<GptChatAiItemResBean>? = null
)
