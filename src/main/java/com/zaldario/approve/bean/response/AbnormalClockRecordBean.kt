package com.zaldario.approve.bean.response

/**
 *
 * @ Description: 异常打卡补签记录
 */
data class AbnormalClockRecordBean(
        val staffId: String?,
        val recordId: String?,
        var regularClockTime: String?,
        val shiftId: String?,
        val attDate: String?
)
