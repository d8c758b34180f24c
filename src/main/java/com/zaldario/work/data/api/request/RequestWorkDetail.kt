/*
 * Names one task by id, with an optional status that defaults to null.
 */
package com.zaldario.work.data.api.request

data class RequestWorkDetail(
    //任务id
    val taskIntanceId: String,
    //状态
    val status: Int? = null
)
