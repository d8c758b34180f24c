package com.zaldario.app.notice.data.pojo

/**
 * 通告的已读、未读人数
 */
data class NoticeReadNumPojo(
        val readNum: String?,
        val unReadNum: String?
)
