package com.zaldario.jim.data.buskey

// “@我”消息状态有更新时触发
data class DataBusAtMeStateChanged(val mid: String? = null)
