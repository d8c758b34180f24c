/*
 * Pairs multiActionType with nullable approver and actioner lists for a history node.
 */
package com.zaldario.approve.bean.response

data class ApproveRules(
    var multiActionType:String?,
    var approvers:MutableList<ApproveHistoryUser>?,
    var actioners:MutableList<ApproveHistoryUser>?
)
