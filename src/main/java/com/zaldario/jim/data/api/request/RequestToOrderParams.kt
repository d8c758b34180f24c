package com.zaldario.jim.data.api.request

/**
 * 订单请求参数
 * foodModelId 必须
 * foodGroupId 必须
 * type    必须
 */
data class RequestToOrderParams(
    var foodGroupId: String,
    var foodModelId: String,
    var type: String
) {

}
