/*
 * Recent-chat paging request defaulting to page 1, size 50.
 */
package com.zaldario.gpt.data.bean

data class GptRecentChatReqBean (
    // 页码
    val pageNum: Int = 1,
    // 页大小
    val pageSize: Int = 50,
    // 业务类型
    val bizType: String? = null
)
