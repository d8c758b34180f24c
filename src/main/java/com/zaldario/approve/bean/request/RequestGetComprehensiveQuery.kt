/*
 * Holds search text and a staff ID; here the platform ID is a nullable Long, not a String.
 */
package com.zaldario.approve.bean.request

data class RequestGetComprehensiveQuery(
    val bpId: Long?,
    val staffId: String?,
    val searchText: String?
)
