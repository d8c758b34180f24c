/*
 * Both fileId and id are optional and default to null.
 */
package com.zaldario.jim.data.api.request

data class RequestWpsFileVersion(
    var fileId: String? = null,
    var id: String? = null
) {
}
