package com.zaldario.jim.data.bean

/**
 * 会议启用人员邀请请求参数
 */
data class MessageEnableAddMeetMemberReqBean(var meetId:String?,var enabled:Boolean=false)
