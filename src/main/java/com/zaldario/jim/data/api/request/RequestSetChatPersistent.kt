package com.zaldario.jim.data.api.request

/**
 * @ClassName:      RequestSetChatPersistent.kt
 * @Description:     设置会话为持久会话的requestBean
 */
data class RequestSetChatPersistent(
    val chatId: String?,
    val isPersistent: Int?
)
