/*
 * Wraps a single nullable light app id for a request.
 */
package com.zaldario.approve.bean.request

data class RequestProcessId(
    var lightAppId: String?
)
