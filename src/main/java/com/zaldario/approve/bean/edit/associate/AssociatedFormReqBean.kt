package com.zaldario.approve.bean.edit.associate

import com.zaldario.approve.bean.QueryAdvancedConditionBean

/**
 * 关联表单 请求: one page of a form's records, filtered by the conditions.
 */
class AssociatedFormReqBean {
    var formDefineId: String? = null
    var staffId: String? = null
    var pageNum: Int = 1
    var version: Int = 1
    var relation: Int = 0
    var bpId: String? = null
    var userId: String? = null
    var conditionList: MutableList<QueryAdvancedConditionBean>? = null
    var conditionRuleList: MutableList<QueryAdvancedConditionBean>? = null
}
