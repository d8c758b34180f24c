package com.zaldario.jim.data.api.request

/**
 * @createBy 创建人(也就是原公告发布人)
 * @announcemenId 公告ID
 * @content 发送内容

 */
data class RequestReplyAnnouncement(var announcemenId: String? = null, var createBy: String? = null, var content: String? = null, var sendMode:Int=0)
