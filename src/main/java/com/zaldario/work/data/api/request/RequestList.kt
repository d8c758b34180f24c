/*
 * Query for the task list call; type and status default to copies of taskType and taskStatus
 * unless passed explicitly.
 */
package com.zaldario.work.data.api.request

data class RequestList(
    val taskType: Int,
    val taskStatus: Int,
    val orderBy: Int,
    val orderByType: Int,
    val today:Int? = 1,
    val pageNum: Int? = 0,
    val pageSize: Int? = 1000,
    val isPage: Int,

    val type: Int? =taskType,
    val status: Int? = taskStatus,
)
