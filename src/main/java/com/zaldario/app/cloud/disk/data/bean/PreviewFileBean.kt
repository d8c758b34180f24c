/*
 * Immutable description of a file to preview; permission may be null and defaults to 0.
 */
package com.zaldario.app.cloud.disk.data.bean

data class PreviewFileBean(
    val fileName: String,
    val fileType: String,
    val fileUrl: String,
    val permission: Int? = 0
)
