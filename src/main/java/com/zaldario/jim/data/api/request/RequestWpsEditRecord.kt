/*
 * A plain class, not a data class, so equality is by identity; dataType, pageSize and currentPage
 * default to 0.
 */
package com.zaldario.jim.data.api.request

class RequestWpsEditRecord(
    var dataType: Int? = 0,
    var fileId: String?,
    var pageSize: Int? = 0,
    var currentPage: Int? = 0
) {
}
