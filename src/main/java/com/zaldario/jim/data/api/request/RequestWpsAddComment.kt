/*
 * Pairs a mutable, nullable log description with a mutable, nullable file id.
 */
package com.zaldario.jim.data.api.request

data class RequestWpsAddComment(
    var logDesc: String?,
    var fileId: String?
) {
}
