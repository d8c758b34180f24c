package com.zaldario.jim.data.api.request

import com.zaldario.jim.data.constant.ImConst

/**
 * @ClassName:      RequestSearchGroupAndFunction.kt
 * @Description:     查询群组、或者功能的requestBean
 */
data class RequestSearchGroupAndFunction(
    var userId: String = ImConst.loginUserInfo?.userId.toString(),
    var name: String,
    var pageNum: Int,
    var pageSize: Int = 30,
    var type: Int,
    var systemId: String = "bop"
)
