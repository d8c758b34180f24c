/*
 * A read-only holder whose five values are all required; isPrivateFile and isPersistent are
 * non-null Ints.
 */
package com.zaldario.jim.data.bean

data class ChatCloudDiskInfoBean (
    val relaId: String?,
    val folderId: Long?,
    val chatId: String?,
    val isPrivateFile: Int,
    val isPersistent: Int,
)
