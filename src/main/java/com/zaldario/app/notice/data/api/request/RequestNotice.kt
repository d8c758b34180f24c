/*
 * Paged list request, page 1 of 10 by default, with its own new filter.
 */
package com.zaldario.app.notice.data.api.request

data class RequestNotice(
        var pageNum: Int = 1,
        var pageSize: Int = 10,
        var paramMap: RequestNoticeFilter = RequestNoticeFilter())
