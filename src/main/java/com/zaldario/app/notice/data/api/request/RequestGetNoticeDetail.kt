/*
 * Request body for one notice's detail, naming the receiver and the notice. Either may be null.
 */
package com.zaldario.app.notice.data.api.request

data class RequestGetNoticeDetail(

	val receiverId: String?,
	val newsId: String?
)
