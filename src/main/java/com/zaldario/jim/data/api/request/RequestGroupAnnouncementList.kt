/*
 * Paging request for one group's announcements, by default page 1 with 10 items.
 */
package com.zaldario.jim.data.api.request

data class RequestGroupAnnouncementList(
    /**
     * 群id
     */
    var chatId: String? = null,
    /**
     * 实际请求页
     */
    var pageNum: Int = 1,
    /**
     * 请求条数
     */
    val pageSize: Int = 10
)
