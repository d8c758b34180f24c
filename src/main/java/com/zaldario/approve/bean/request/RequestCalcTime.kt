package com.zaldario.approve.bean.request

/**
 * 计算时长的一段时间: its start and end.
 */
class RequestCalcTime {
    var startTime: String? = null
    var endTime: String? = null
}
