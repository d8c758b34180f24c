/*
 * Carries a mobile, an SMS code and two password fields for changePassWordByApp.
 */
package com.zaldario.login.data.api.request

data class RequestChangePassword(
    var mobile: String,
    var smsCode: String,
    var passWord: String,
    var secondPassWord: String)
