/*
 * Read-record request that fetches page 1 with a page size of 10000, sent as text.
 */
package com.zaldario.app.notice.data.api.request

class RequestRead(val pageNum: Int = 1,val pageSize: String = "10000",val paramMap:RequestReadFilter = RequestReadFilter())
