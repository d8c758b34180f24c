package com.zaldario.login.ui

import com.zaldario.login.data.pojo.StaffInfo

/**
 * Authentication result : success (user details) or error message.
 */
data class LoginResult(
    val success: StaffInfo? = null,
    val error: String? = null
)
