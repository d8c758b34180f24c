/*
 * Pairs an integer busType with an optional bpId, and equality compares both.
 */
package com.zaldario.address.data.entity.parmas

data class RequestCheckRel(
    var busType: Int,
    var bpId: String?
)
