package com.zaldario.jim.data.pojo

/**
 * 工作汇报
 */
data class ImMessageCardActionLogbookPojo(
    val defineId: String?,      //	汇报模版业务ID(模版ID)
    val instanceId: String?,   //	多个用分号分割
    val jumpType: String?,     //	0 新增 1 查看
    val reportTitle: String?,  //	汇报标题
    val supplyId: String?
)
