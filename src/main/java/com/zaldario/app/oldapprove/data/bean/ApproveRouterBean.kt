package com.zaldario.app.oldapprove.data.bean

/**
 *   desc   : 发起业务后返回的路由与实例ID
 */
data class ApproveRouterBean(
    val router: String?,
    val instId: String?,
)
