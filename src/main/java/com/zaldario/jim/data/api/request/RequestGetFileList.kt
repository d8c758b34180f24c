/*
 * Paging parameters with defaults: page 0, size 20, appId IM, parentId null.
 */
package com.zaldario.jim.data.api.request

data class RequestGetFileList(
    var currentPage:Int = 0,
    var pageSize:Int = 20,
    var appId :String = "IM",
    var parentId:String?=null
)
