package com.zaldario.jim.data.bean

/**
 * 表情消息
 */
data class MessageExpressionBean(val msgId: String? = null, val expMsgId: String? = null, val senderId: String? = null, val senderName: String? = null, val content: String? = null,val seqId: String?=null,val systemId: String?=null,val createTime:Long?=null)
