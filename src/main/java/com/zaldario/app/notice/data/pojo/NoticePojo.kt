package com.zaldario.app.notice.data.pojo

/**
 * 通告列表的返回：一页通告和当前用户的未读数
 */
data class NoticePojo(
        val pageData: NoticePageDataPojo?,
        val receiverUnreadNum: String?
)
