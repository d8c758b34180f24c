package com.zaldario.jim.data.api.request

/**
 * The title, description and icon of the page at url.
 */
data class RequestLinkDetail(
    val url: String?
)
