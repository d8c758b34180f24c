package com.zaldario.jim.data.buskey

// 群名称修改通知
data class DataBusModifyGroupName(
    val chatId: String? = null,
    val name: String? = null
)
