/*
 * Version-check request: publishingSystem defaults to 4, and every identifier field defaults to
 * null.
 */
package com.zaldario.bop.data.api.request

data class RequestVersion(
    var publishingSystem: Int = 4,
    var bpId: String? = null,
    var deptId: String? = null,
    var staffId: String? = null,
    var mobile: String? = null
)
