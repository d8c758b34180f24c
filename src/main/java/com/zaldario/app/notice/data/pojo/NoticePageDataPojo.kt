package com.zaldario.app.notice.data.pojo

/**
 * 一页通告
 */
data class NoticePageDataPojo(
        val pageNum: Int?,
        val pageSize: Int?,
        val total: Int?,
        val list: ArrayList<NoticeInfoPojo>?
)
