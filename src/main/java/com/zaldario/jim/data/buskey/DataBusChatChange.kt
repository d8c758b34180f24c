package com.zaldario.jim.data.buskey

/**
 * @description 聊天会话有更新时通知
 */
data class DataBusChatChange(val ids: List<String>? = null)
