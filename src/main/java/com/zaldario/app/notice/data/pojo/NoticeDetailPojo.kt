package com.zaldario.app.notice.data.pojo

/**
 * 通告详情：通告本身和它的分组
 */
data class NoticeDetailPojo(
        val newsItem: NoticeDetailEntity?,
        val newsGroup: NoticeDetailGroupEntity?
)
