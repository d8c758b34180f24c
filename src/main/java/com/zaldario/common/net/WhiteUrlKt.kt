/*
 * Path suffixes that WhiteUrl.isLoginUrl compares against the end of a URL.
 */
package com.zaldario.common.net

const val passwordLoginApi = "/bp/login/passWordLoginByApp"

const val smsLoginApi = "/bp/login/smsLoginByApp"
