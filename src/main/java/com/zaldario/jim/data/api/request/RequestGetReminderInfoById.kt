package com.zaldario.jim.data.api.request

/**
 * 日程详情接口入参代码
 */

data class RequestGetReminderInfoById (
    /**
     * 日程id
     */
    var reminderId: String? = null
)
