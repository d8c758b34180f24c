package com.zaldario.jim.data.bean

/**
 * 发送文件
 */
data class ChatSendFileMsgBean(
    var fileSize: Int? = 0,
    var orgFileName: String? = null,
    var url: String? = null,
    var fileId: String? = null
)
