/*
 * Wraps one mutable, nullable file id that has no default value.
 */
package com.zaldario.jim.data.api.request

data class RequestWpsFileStatus(
    var fileId: String?
)
