package com.zaldario.jim.data.bean

/**
 * 删除群消息的接口参数
 */
data class MessageDeleteMsgBean(val chatId: String?, val msgIds: List<String>?,val status:Int?=0,val mid:String?=null)
