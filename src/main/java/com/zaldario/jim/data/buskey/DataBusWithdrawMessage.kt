package com.zaldario.jim.data.buskey

// 撤回消息通知
data class DataBusWithdrawMessage(val mid: String? = null)
