package com.zaldario.jim.data.api.request

/**
 * 文件转存: saves a cloud-disk file (objectId) into the files of a chat.
 */
data class AuthOperationParams(
    val chatId: String?,
    val objectId: String?
)
