package com.zaldario.jim.data.buskey

/**
 * @description 消息被删除时通知
 */
data class DataBusDeleteMessage(val msgIds: List<String>? = null)
