/*
 * Holds a read-only file id and a mutable, nullable modifier.
 */
package com.zaldario.jim.data.api.request

data class RequestWpsAddModifyRecord(
    val fileId: String?,
    var modifier: String?
) {
}
