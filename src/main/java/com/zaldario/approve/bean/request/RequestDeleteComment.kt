/*
 * Holds the operation log, platform and staff IDs; all are nullable and mutable.
 */
package com.zaldario.approve.bean.request

data class RequestDeleteComment(
    var opLogId: String?,
    var bpId: String?,
    var staffId: String?
)
