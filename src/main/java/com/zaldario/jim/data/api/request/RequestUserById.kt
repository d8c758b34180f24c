package com.zaldario.jim.data.api.request

/**
 * 根据用户ID请求用户数据
 */
data class RequestUserById(
    val uid: String?,
    val systemId: String = "bop"
)
