package com.zaldario.jim.data.bean

/**
 * 一键禁言和群聊禁言请求该bean对象
 */
data class MessageForbidTalkingBean(val chatId: String?, val members: ArrayList<GroupMemberBean>?,val expireOption: Int?=null)
