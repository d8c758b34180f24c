/*
 * Holds a computed overtime length, its minimum unit and its calculation mode.
 */
package com.zaldario.approve.bean.response

data class OvertimeComputingTimeBean(
        var timeLong: String?,
        var workUnit: String?,//最小单位
        var CalModeType: String?,//计算方式
)
