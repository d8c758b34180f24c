package com.zaldario.address.data.entity

import com.zaldario.login.data.pojo.SelectBpResponse

/**
 * selectBp 的返回数据：与登录模块的 [SelectBpResponse] 是同一份数据
 */
typealias SelectBpBean = SelectBpResponse
