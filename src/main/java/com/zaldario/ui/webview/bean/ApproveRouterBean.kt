/*
 * Holds a router string and an instId, either of which may be null.
 */
package com.zaldario.ui.webview.bean

data class ApproveRouterBean(
    val router: String?,
    val instId: String?
)
