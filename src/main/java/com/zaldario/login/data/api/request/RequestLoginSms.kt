package com.zaldario.login.data.api.request

/**
 * @des ${手机登录请求数据}
 */
class RequestLoginSms(var mobile:String,var smsCode:String="111111")
