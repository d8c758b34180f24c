/*
 * Share payload whose text fields default to empty strings and whose cover defaults to a fixed
 * logo image.
 */
package com.zaldario.ui.webview.bean

data class ShareBean(
    val title: String? = "",
    val content: String? = "",
    val cover: String? = "https://assets.example/icon_oa_logo.png",
    val url: String? = ""
)
