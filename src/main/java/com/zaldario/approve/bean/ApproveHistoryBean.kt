package com.zaldario.approve.bean

/**
 * 审批概述 请求数据
 */
data class ApproveHistoryBean(
    var isAuth:Boolean?,

    var iconPath:String?,

    var iconColor:String?,

    var headPortrait:String?,
    //业务类型
    var lightAppName:String?,
    //业务发起人
    var originateName:String?,

    var data: ApproveHistoryDataBean ?,
)
