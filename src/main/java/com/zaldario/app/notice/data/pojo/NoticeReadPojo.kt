package com.zaldario.app.notice.data.pojo

/**
 * 通告的阅读记录：未读的收信人
 */
data class NoticeReadPojo(
        val unReadList: List<Any>?
)
