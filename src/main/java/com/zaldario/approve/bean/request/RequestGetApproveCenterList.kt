package com.zaldario.approve.bean.request

import java.io.Serializable

/**
 * bpId			平台ID
 * staffId		登陆人员ID
 * pageNum		第几页
 * pageSize		一页几条数据
 * status		审批状态
 * processId	流程ID
 * orderBy		排序方式
 * searchText	模糊搜索框关键字
 * startTime	查询范围-开始时间
 * endTime		查询范围-结束时间
 */
data class RequestGetApproveCenterList(
    val bpId : String,
    val endTime : String = "",
    val orderBy : String? = "desc",
    var pageNum :Int =1,
    val pageSize :Int = 10,
    val processId :String?,
    val searchText :String?,
    val staffId :String?,
    val startTime :String = "",
    val status :String ="",
):Serializable
