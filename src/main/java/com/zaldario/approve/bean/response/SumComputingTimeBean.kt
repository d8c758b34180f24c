package com.zaldario.approve.bean.response

/**
 * 合计组件
 */
data class SumComputingTimeBean(
    var sumTimes: String?,
    var sort: Int?
)
