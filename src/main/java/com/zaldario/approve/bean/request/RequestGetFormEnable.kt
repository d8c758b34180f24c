/*
 * Pairs a form definition ID with a platform ID; both are nullable and mutable.
 */
package com.zaldario.approve.bean.request

data class RequestGetFormEnable(
    var formDefineId: String?,
    var bpId: String?
)
