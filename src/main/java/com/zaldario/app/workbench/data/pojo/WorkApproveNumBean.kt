package com.zaldario.app.workbench.data.pojo

/**
 * 审批待办个数
 */
data class WorkApproveNumBean(
    var waitTaskCount: Int? = 0
)
