package com.zaldario.jim.data.bean

/**
 * 剔除群组
 */
data class MessageBreakGroup(
    val chatId: String?
)
