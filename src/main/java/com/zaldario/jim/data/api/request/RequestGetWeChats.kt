/*
 * Request body listing the user ids to query; systemId defaults to "bop".
 */
package com.zaldario.jim.data.api.request

data class RequestGetWeChats(
        /**
     * 用户id
     */
    val userIds: ArrayList<String>,
    /**
     * 系统编号
     */
    val systemId: String = "bop",
)
