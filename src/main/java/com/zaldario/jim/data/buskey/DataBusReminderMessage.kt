package com.zaldario.jim.data.buskey

// 提醒消息通知
data class DataBusReminderMessage(val mid: String? = null)
