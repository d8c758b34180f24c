package com.zaldario.approve.bean.response

/**
 * 审批的流转记录
 */

data class ApproveHistoryNodeBean(
    var nodeId: String? = null,
    var name:String?,
    var type:String?,
    var startUser: ApproveHistoryUser?,
    var approverRules: ApproveRules?,
    var actionerRules: ApproveRules?
)
