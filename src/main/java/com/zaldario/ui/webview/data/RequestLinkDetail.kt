package com.zaldario.ui.webview.data

/**
 * Body of im/url/getAbstractAndTitleByUrl: the link whose title, abstract and image are wanted.
 */
data class RequestLinkDetail(val url: String)
