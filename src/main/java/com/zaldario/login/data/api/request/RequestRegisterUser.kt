/*
 * Holds the mobile, SMS code and nickname for user registration, none of which may be null.
 */
package com.zaldario.login.data.api.request

data class RequestRegisterUser(var mobile:String,var smsCode:String,var nickName:String)
