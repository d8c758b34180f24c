package com.zaldario.redenvelope.data.entity.parmas

/**
 *DES: 查询支付宝绑定信息 请求体
 */
class GetAuthInfoParams(
    // 用户id：当前操作用户的id
    var userId: String?
) {
    var redpkChannel: String = "1" //渠道
}
