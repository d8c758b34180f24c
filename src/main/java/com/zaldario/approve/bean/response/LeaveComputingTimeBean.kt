/*
 * Holds a computed leave length, its minimum unit and its calculation mode.
 */
package com.zaldario.approve.bean.response

data class LeaveComputingTimeBean(
        var timeLength: String?,
        var workUnit: String?,//请假最小单位
        var CalModeType: String?,//计算方式
)
