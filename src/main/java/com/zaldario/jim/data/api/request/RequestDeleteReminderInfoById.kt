/*
 * Request body pairing a reminder id with a system id; both are nullable and default to null.
 */
package com.zaldario.jim.data.api.request

data class RequestDeleteReminderInfoById(
    var reminderId: String? = null,//提醒id
    var systemId: String? = null,//系统id
)
