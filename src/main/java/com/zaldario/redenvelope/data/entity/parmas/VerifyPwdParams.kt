package com.zaldario.redenvelope.data.entity.parmas

/**
 *DES: 验证密码请求参数
 */
class VerifyPwdParams(
    var mobile: String?,
    var pwd: String?
)
