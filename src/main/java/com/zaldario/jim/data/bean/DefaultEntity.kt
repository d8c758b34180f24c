/*
 * Groups eight nullable, reassignable key strings: login and access tokens, channel, version,
 * bpId, staffId and two app crypto keys.
 */
package com.zaldario.jim.data.bean

data class DefaultEntity(
    var loginTokenKey: String?,
    var accessTokenKey: String?,
    var channelKey: String?,
    var versionKey: String?,
    var bpIdKey: String?,
    var staffIdKey: String?,
    var appCryptoKey: String?,
    var rsaAppCryptoKey: String?
)
