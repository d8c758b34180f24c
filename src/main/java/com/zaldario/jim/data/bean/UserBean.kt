/*
 * Pairs a user ID with a mobile number; both are nullable and default to null.
 */
package com.zaldario.jim.data.bean

data class UserBean(
    var userId: String? = null,
    var mobile: String? = null
)
