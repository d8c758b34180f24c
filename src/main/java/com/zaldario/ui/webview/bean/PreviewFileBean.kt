/*
 * Describes one file by name, type and URL, all required non-null strings.
 */
package com.zaldario.ui.webview.bean

data class PreviewFileBean(
    val fileName: String,
    val fileType: String,
    val fileUrl: String,
)
