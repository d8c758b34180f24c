package com.zaldario.jim.data.pojo

/**
 * 通知类消息
 */
data class ImMessageNoticePojo(
    val action: String?,
    val content: String?,
    val optionExt: String?,
)
