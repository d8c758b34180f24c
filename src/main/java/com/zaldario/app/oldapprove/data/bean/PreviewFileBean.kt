/*
 * Carries a file's name, type and URL, all required non-null strings.
 */
package com.zaldario.app.oldapprove.data.bean

data class PreviewFileBean (
    val fileName:String,
    val fileType:String,
    val fileUrl:String
)
