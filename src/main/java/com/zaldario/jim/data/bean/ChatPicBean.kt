package com.zaldario.jim.data.bean

/**
 * Describe：聊天界面图片数组bean
 */
data class ChatPicBean(
    var uid: String? = null,
    var name: String? = null,
    var url: String? = null,
)
