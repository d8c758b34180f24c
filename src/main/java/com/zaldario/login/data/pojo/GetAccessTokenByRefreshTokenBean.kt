package com.zaldario.login.data.pojo

/**
 * Carries an access token and a refresh token, either of which may be null.
 */
data class GetAccessTokenByRefreshTokenBean(
    val accessToken: String?,
    val refreshToken: String?
)
