package com.zaldario.jim.data.pojo

/**
 * 工资单子
 */
data class ImMessageCardActionPayslipPojo (
    val time: String?,         //发放时间
    val groupId: String?,   //会话id
    val is_notify : Int?,    //是否是会话消息
    val bizId: String?      //业务ID
)
