package com.zaldario.jim.data.api.request

/**
 * @ClassName:      RequestSearchDept.kt
 * @Description:     查找部门的requestBean
 */
data class RequestSearchDept(
    var name: String,
    var systemId: String = "bop",
    var pageNum: Int,
    var pageSize: Int = 30
)
