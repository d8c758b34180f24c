package com.zaldario.app.oldapprove.data.bean

/**
 *   desc   : 与处理页面的表单填报接收的处理信息
 */
data class ApproveBean(
    val isNewApproval: Boolean,//是否新建审批
    val approvalTime: String, //审批时间
    val processName: String,  //审批流程名称
    val processId: String?,   //审批流程ID
    val registerType: String?,//审批流程登记类型
    val appId: String?,       //APPID
)
