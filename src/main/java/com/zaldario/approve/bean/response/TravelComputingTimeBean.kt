package com.zaldario.approve.bean.response

/**
 * 在线计算时间组件
 */
data class TravelComputingTimeBean(
    var times: String?,
    var sort: Int?
)
