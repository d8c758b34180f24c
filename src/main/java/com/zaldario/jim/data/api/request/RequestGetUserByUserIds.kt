package com.zaldario.jim.data.api.request

/**
 * 查询好友列表接口入参代码
 */

data class RequestGetUserByUserIds (
    /**
     * 用户id
     */
    var userIds: List<String>?
)
