/*
 * Immutable record of a file's width, height, orgFileName, url, byte size and non-null fileId.
 */
package com.zaldario.jim.data.pojo

data class ImMessageFilePojo(
    val width: Int,
    val height: Int,
    val orgFileName: String?,
    val url: String?,
    val fileSize: Long,
    val fileId: String,
)
