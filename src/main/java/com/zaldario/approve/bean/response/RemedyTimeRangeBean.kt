package com.zaldario.approve.bean.response

/**
 * 补卡时间范围
 */
data class RemedyTimeRangeBean(
        var startTime: String?,//开始时间
        var endTime: String?,//结束时间
        var regularClockTime: String?,//规则计算时间
)
