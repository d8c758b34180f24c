/*
 * One page of recent chats; records stays null when absent.
 */
package com.zaldario.gpt.data.bean

import java.util.ArrayList

data class GptRecentChatResBean(
    val records: ArrayList<GptRecentChatItemResBean>? = null
)
