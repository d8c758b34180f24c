package com.zaldario.login.data.pojo

/**
 * Wraps one nullable Authorization string, with data class equality and copy.
 */
data class Authorization(
    val Authorization: String?
)
