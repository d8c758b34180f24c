/*
 * Builds an SMS request, stamping it with the time it was created.
 */
package com.zaldario.login.data.api.request

/**
 * @des 短信请求数据
 */
data class RequestSms(var mobile:String) {
    var imgCode:String? = null
    /**
     * Declared in the body, so equals, hashCode and copy ignore it and imgCode.
     */
    var timeStamp: Long = System.currentTimeMillis()
}
