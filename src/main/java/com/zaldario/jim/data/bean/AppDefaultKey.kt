/*
 * Collects string key names for channel, version, crypto and token fields plus bpId and staffId;
 * each constant's value spells its own name exactly.
 */
package com.zaldario.jim.data.bean

object AppDefaultKey {
    //程序的版本，1为手机app，2为金蝶app，3为网页台（手机浏览器），4为网页端（PC浏览器）
    const val channel = "channel"
    //程序的版本，1是ws，2是http
    const val version = "version"
    //版本号，加密token （必须字段）
    const val appCrypto = "appCrypto"
    //版本号，加密token rsa加密（必须字段）
    const val rsaAppCrypto = "rsaAppCrypto"
    //身份信息（由appcrypto加密）
    const val loginToken = "loginToken"
    //身份信息（由appcrypto加密）
    const val accessToken = "accessToken"
    const val bpId = "bpId"
    const val staffId = "staffId"
}
