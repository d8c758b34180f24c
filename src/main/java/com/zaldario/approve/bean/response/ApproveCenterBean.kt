/*
 * Models one page of record beans with its paging counts, every field nullable.
 */
package com.zaldario.approve.bean.response

data class ApproveCenterBean(
    val current: Int?,
    val pages: Int?,
    val records: List<ApproveCenterRecordBean>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
)
