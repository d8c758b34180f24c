package com.zaldario.jim.data.bean

/**
 * Only type, mid, versionId and permission have defaults; permission falls back to "read" when
 * omitted.
 */
data class WpsJumpValueBean(
     var fileId: String?,//wps文档id
     var title: String?,//wps文档名称
     var chatId: String?,//群id或者会话id
     var type: Int? = null, //type 0-表格 1-文字 2-presentation
     var mid: String? = null, //消息id
     var chatType: Int?, //会话 -1:单聊 2:群聊 1:app-消息助手
     var senderId: String?, //发送人id
     var senderName: String?,//发送人name
     var bpId: String?,//应用id
     var versionId: String? = null,//版本id
     var permission: String? = "read"//权限
)
