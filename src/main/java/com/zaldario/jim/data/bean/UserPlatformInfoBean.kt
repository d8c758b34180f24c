/*
 * Immutable user profile whose fields are all nullable and have no defaults, so every argument
 * must be passed.
 */
package com.zaldario.jim.data.bean

data class UserPlatformInfoBean(
    val userId: String?,
    val nickName: String?,
    val mobile: String?,
    val userDesc: String?,
    val avatar: String?,
    val userName: String?,
    val email: String?
)
