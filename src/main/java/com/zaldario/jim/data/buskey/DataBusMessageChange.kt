package com.zaldario.jim.data.buskey

/**
 * @description 消息有变化通知
 */
data class DataBusMessageChange(val mids: List<String>? = null)
