package com.zaldario.jim.data.buskey

// 消息稍后处理通知，action为操作类型
data class DataBusMessageDealLater(
    var action: Int = 0,
    val mid: String? = null
)
