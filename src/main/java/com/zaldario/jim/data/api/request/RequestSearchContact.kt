package com.zaldario.jim.data.api.request

/**
 * @ClassName:      RequestSearchContact.kt
 * @Description:     查找用户的requestBean
 */
data class RequestSearchContact(
    var searchText: String,
    var systemId: String = "bop",
    var pageNum: Int,
    var pageSize: Int = 30
)
