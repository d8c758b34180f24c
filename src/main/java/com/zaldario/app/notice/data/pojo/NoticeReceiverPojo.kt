package com.zaldario.app.notice.data.pojo

/**
 * 通告的一个收信人
 */
data class NoticeReceiverPojo(
        val receiverId: String?,
        val receiverName: String?
)
