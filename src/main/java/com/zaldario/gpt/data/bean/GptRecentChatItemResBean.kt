/*
 * One recent-chat record; chatContent alone is var, so it can be rewritten after construction.
 */
package com.zaldario.gpt.data.bean

data class GptRecentChatItemResBean(
    val chatId: String? = null,
    var chatContent: String? = null,
    val chatType: String? = null,
    val bpId: Long? = null,
    val bizType: String? = null,
    val createBy: String? = null,
    val createTime: String? = null
)
