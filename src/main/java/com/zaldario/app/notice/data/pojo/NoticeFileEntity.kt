package com.zaldario.app.notice.data.pojo

/**
 * 通告的一个附件
 */
data class NoticeFileEntity(
        val fileName: String?,
        val fileUrl: String?
)
