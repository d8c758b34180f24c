/*
 * Bundles three nullable strings with no defaults: message id, app key and url.
 */
package com.zaldario.jim.data.api.request

data class RequestTranslate(
    val msgId: String?,
    val appKey: String?,
    val url: String?
) {
}
