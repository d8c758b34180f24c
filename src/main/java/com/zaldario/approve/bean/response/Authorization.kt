/*
 * Wraps one nullable Authorization string from a response.
 */
package com.zaldario.approve.bean.response

data class Authorization(
    val Authorization: String?
)
