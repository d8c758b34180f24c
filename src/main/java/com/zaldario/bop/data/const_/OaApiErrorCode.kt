/*
 * Server error codes are kept as strings and matched by exact string comparison. offlineCode and
 * accessTokenExpiredCode share one value, so a response carrying it matches both constants.
 */
package com.zaldario.bop.data.const_

object OaApiErrorCode {

    /**离线登录*/
    const val offlineCode = "2016"

    /**在别处登录*/
    const val kickOutCode = "2021"

    /** token超时 */
    const val tokenExpiredCode = "2007"

    /**系统升级中*/
    const val outOfServiceCode = "9011"
    /**系统账号禁止登陆*/
    const val prohibitLoginCode = "9010"

    const val corporateDissolutionCode = "1026"//解散企业 1026

    /**无效的管理员*/
    const val invalidBpCode = "1029"

    /**手机号(登录账号)不存在 没用户*/
    const val tokenGetInfoCode = "9002"

    // 过期了刷新token
    const val accessTokenExpiredCode = "2016"

    const val accessTokenRefresh = "2017"
    /**没的刷新了 token过期*/
    const val refreshTokenExpiredCode = "2018"

}
