package com.zaldario.jim.data.api.request

/**
 * 获取我的待审批和已审批
 */
data class RequestGetMyHandleList(
    val systemId: String? = "bop",
    var pageNum: Int = 1,
    val pageSize: Int = 10
)
