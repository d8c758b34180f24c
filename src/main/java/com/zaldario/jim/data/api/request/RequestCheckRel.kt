package com.zaldario.jim.data.api.request

/**
 * Whether the enterprise has the resource of busType (e.g. 3, the phone reminder service).
 */
data class RequestCheckRel(
    var busType: Int,
    var bpId: String?
)
