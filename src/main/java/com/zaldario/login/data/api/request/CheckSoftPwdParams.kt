/*
 * Holds the security code that checkSoftPwd sends inside RequestData.
 */
package com.zaldario.login.data.api.request

data class CheckSoftPwdParams(var securityCode: String)
