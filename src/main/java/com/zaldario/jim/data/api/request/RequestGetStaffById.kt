package com.zaldario.jim.data.api.request

/**
 * 根据员工id查询接口入参代码
 */

data class RequestGetStaffById (
    /**
     * 用户id
     */
    var staffId: String
)
