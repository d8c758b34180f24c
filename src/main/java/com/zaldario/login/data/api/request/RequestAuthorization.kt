/*
 * Pairs a staff id with a numeric Bp id for getAuthorization.
 */
package com.zaldario.login.data.api.request

data class RequestAuthorization(
    var staffId: String, // 员工ID
    var bpId: Long // Bp的ID
)
