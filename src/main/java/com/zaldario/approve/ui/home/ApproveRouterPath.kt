package com.zaldario.approve.ui.home

/**
 * 审批模块的路由地址
 */
object ApproveRouterPath {
    /** 审批首页 */
    const val ACTIVITY_APPROVE_MAIN = "/approve/home"
}
