package com.zaldario.jim.data.bean

/**
 *    文件编辑
 */
data class MessageBodyFileEditBean(
        var senderId: String? = null,
        var senderName: String? = null,
        var fileName: String? = null,
        var comments: String? = null,
        var fileId: String? = null
)
