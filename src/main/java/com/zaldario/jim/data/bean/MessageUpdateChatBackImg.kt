package com.zaldario.jim.data.bean

/**
 * 更新聊天背景图
 **/
data class MessageUpdateChatBackImg(
    val chatId: String?,
    /** 背景图片URL */
    val backImg: String?
)
