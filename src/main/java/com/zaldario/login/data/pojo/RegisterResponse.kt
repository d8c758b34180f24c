/*
 * Immutable holder for seven nullable strings: ids, tokens, mobile and key.
 */
package com.zaldario.login.data.pojo

data class RegisterResponse(
    val openId: String?,
    val loginToken: String?,
    val mobile: String?,
    val accessToken: String?,
    val encryptKey: String?,
    val appUserId: String?,
    val refreshToken: String?
)
