package com.zaldario.jim.data.bean

/**
 * 艾特消息所携带的自定义消息
 */
data class MessageSentAtDetailBean(
    /** 艾特消息所属用户ID */
    var owner_uid: String?,
    /** 艾特消息所属消息ID */
    var mid: String? = null,
    /** 被艾特用户ID */
    var target_uid: String? = null,
    /** 被艾特用户名字 */
    var target_name: String? = null
)
