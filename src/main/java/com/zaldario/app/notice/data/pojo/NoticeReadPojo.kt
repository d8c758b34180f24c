package com.zaldario.app.notice.data.pojo

/**
 * 通告的阅读记录：已读、未读的收信人
 */
data class NoticeReadPojo(
        val readList: List<NoticeReceiverPojo>?,
        val unReadList: List<NoticeReceiverPojo>?
)
