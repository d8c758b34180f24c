package com.zaldario.login.data.api.request

/**
 * @des 密码登录请求数据
 */
data class RequestLoginPassword(var mobile:String,var password:String)
