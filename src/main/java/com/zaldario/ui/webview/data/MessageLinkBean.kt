/*
 * Link preview returned by getLinkDetail; every field is nullable and defaults to null.
 */
package com.zaldario.ui.webview.data

data class MessageLinkBean(
    var linkUrl: String? = null,
    var imageUrl: String? = null,
    var isLinked: Boolean? = null,
    var `abstract`: String? = null,
    var title: String? = null
)
