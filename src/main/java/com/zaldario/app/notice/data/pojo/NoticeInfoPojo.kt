package com.zaldario.app.notice.data.pojo

/**
 * 通告列表的一条；receiverIsread 为 "1" 时已读
 */
data class NoticeInfoPojo(
        val newsId: String?,
        val title: String?,
        val publishName: String?,
        val publishTime: String?,
        val receiverIsread: String?
)
