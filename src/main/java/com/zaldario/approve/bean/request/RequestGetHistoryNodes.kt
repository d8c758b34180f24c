/*
 * Carries the bp, staff and instance ids for a history nodes request; each may be null.
 */
package com.zaldario.approve.bean.request

data class RequestGetHistoryNodes(
    var bpId: String?,
    var staffId: String?,
    var instId: String?
)
