package com.zaldario.redenvelope.data.entity.parmas

/**
 *DES: 查询已发放统计 请求体
 */

class SendCountParams(
    var creator: String
    // 用户id：当前用户的id
)
